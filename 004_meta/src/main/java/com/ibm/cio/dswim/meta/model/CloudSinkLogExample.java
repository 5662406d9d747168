/*
 * Builds criteria and an optional order for CLOUD_SINK_LOG rows, reusing the Criterion type of
 * CloudLoadLogExample; each createCriteria call appends a new group to oredCriteria.
 */
package com.ibm.cio.dswim.meta.model;

import com.ibm.cio.dswim.meta.model.CloudLoadLogExample.Criterion;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Criteria and order for selecting CLOUD_SINK_LOG rows; the mapper XML reads oredCriteria and
 * orderByClause.
 */
public class CloudSinkLogExample {
    protected String orderByClause;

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
     * Chained calls on the returned group add conditions to that one group; a second
     * createCriteria starts a separate group.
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

        public Criteria andSINK_STAT_CODEEqualTo(String value) {
            criteria.add(new Criterion("SINK_STAT_CODE =", value));
            return this;
        }

        /**
         * Strictly greater, so a row whose end time equals value is left out; the java.util.Date
         * is stored as given, to be bound later.
         */
        public Criteria andSINK_END_DATE_UTCGreaterThan(Date value) {
            criteria.add(new Criterion("SINK_END_DATE_UTC >", value));
            return this;
        }
    }
}
