/*
 * Builds selection criteria for CLOUD_LOAD_LOG rows as groups of column conditions. createCriteria
 * opens a new group and appends it to oredCriteria. Each and... call on that group adds one
 * Criterion, holding the column with its operator and the value to bind.
 */
package com.ibm.cio.dswim.meta.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Criteria and order for selecting CLOUD_LOAD_LOG rows; the mapper XML reads oredCriteria and
 * orderByClause.
 */
public class CloudLoadLogExample {
    protected String orderByClause;

    /**
     * The getter returns this list itself, so changes made through it show in what the mapper
     * reads.
     */
    protected List<Criteria> oredCriteria = new ArrayList<>();

    public String getOrderByClause() {
        return orderByClause;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Each call adds another group; for example,
     * createCriteria().andTABLE_NAMEEqualTo("T1").andLOAD_STAT_CODEEqualTo("DONE") gives one group
     * of two conditions.
     */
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

        public Criteria andTABLE_NAMEEqualTo(String value) {
            criteria.add(new Criterion("TABLE_NAME =", value));
            return this;
        }

        public Criteria andBUCKET_NAMEEqualTo(String value) {
            criteria.add(new Criterion("BUCKET_NAME =", value));
            return this;
        }

        public Criteria andLOAD_STAT_CODEEqualTo(String value) {
            criteria.add(new Criterion("LOAD_STAT_CODE =", value));
            return this;
        }
    }

    /**
     * One condition: a column and operator, compared with the bound value.
     */
    public static class Criterion {
        private final String condition;

        private final Object value;

        /**
         * Protected, so it is built through the Criteria classes of this package;
         * CloudReconMetricExample and CloudSinkLogExample import it.
         */
        protected Criterion(String condition, Object value) {
            this.condition = condition;
            this.value = value;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }
    }
}
