package com.ibm.cio.dswim.meta.model;

import java.io.Serializable;

/**
 * One recon metric of a table: the expression compared between the DB and COS, e.g. sum(AMOUNT).
 */
public class CloudReconMetric implements Serializable {
    private String tableName;

    private String metric;

    private static final long serialVersionUID = 1L;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }
}
