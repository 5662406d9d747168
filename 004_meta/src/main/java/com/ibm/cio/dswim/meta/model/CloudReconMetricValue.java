/*
 * Holds one measured recon value: the table, its version, the side it was measured on, the metric
 * expression and the number found, plus Id for the stored row.
 */
package com.ibm.cio.dswim.meta.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One measured value of a recon metric, for a table version on one side (source DB or COS).
 */
public class CloudReconMetricValue implements Serializable {
    /**
     * Null until the row is inserted; MetaServicesTest expects ReconMetricServiceValueImp.insert
     * to fill it.
     */
    private Long Id;

    private String tableName;

    private String tableVersion;

    private String source;

    private String metric;

    /**
     * BigDecimal keeps its scale, so 12.500000 and 12.5 are not equal under equals.
     */
    private BigDecimal metricValue;

    private static final long serialVersionUID = 1L;

    public Long getId() {
        return Id;
    }

    public void setId(Long Id) {
        this.Id = Id;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableVersion() {
        return tableVersion;
    }

    public void setTableVersion(String tableVersion) {
        this.tableVersion = tableVersion;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public BigDecimal getMetricValue() {
        return metricValue;
    }

    public void setMetricValue(BigDecimal metricValue) {
        this.metricValue = metricValue;
    }
}
