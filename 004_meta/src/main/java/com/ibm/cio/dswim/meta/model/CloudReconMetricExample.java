/*
 * Builds criteria for CLOUD_RECON_METRIC rows with the Criterion type of CloudLoadLogExample; each
 * createCriteria call appends a new group to oredCriteria.
 */
package com.ibm.cio.dswim.meta.model;

import com.ibm.cio.dswim.meta.model.CloudLoadLogExample.Criterion;

import java.util.ArrayList;
import java.util.List;

/**
 * Criteria for selecting CLOUD_RECON_METRIC rows; the mapper XML reads oredCriteria and
 * orderByClause.
 */
public class CloudReconMetricExample {
    /**
     * There is no setter here, so it stays null unless code in this package or a subclass sets the
     * field.
     */
    protected String orderByClause;

    protected List<Criteria> oredCriteria = new ArrayList<>();

    public String getOrderByClause() {
        return orderByClause;
    }

    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    public Criteria createCriteria() {
        Criteria criteria = new Criteria();
        oredCriteria.add(criteria);
        return criteria;
    }

    public static class Criteria {
        protected List<Criterion> criteria = new ArrayList<>();

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /**
         * Adds "TABLE_NAME =" with the value, so andTableNameEqualTo("ORDERS") selects the metrics
         * of that table.
         */
        public Criteria andTableNameEqualTo(String value) {
            criteria.add(new Criterion("TABLE_NAME =", value));
            return this;
        }
    }
}
