/*
 * Stores reconciliation metric values through a ReconMetricValueDao that is created with each
 * service instance. insert hands the record straight to the DAO.
 */
package com.ibm.cio.dswim.meta.service.impl;

import com.ibm.cio.dswim.meta.dao.ReconMetricValueDao;
import com.ibm.cio.dswim.meta.model.CloudReconMetricValue;
import com.ibm.cio.dswim.meta.service.ReconMetricValueService;
import com.ibm.cio.dswim.meta.util.SqlSessionUtils;

import org.apache.ibatis.session.SqlSessionFactory;

public class ReconMetricServiceValueImp implements ReconMetricValueService {
    SqlSessionFactory sqlSessionFactory= SqlSessionUtils.getSqlSessionFactory();
    /**
     * Field initializers run in textual order, so sqlSessionFactory is already set when this DAO
     * is built from it.
     */
    private ReconMetricValueDao metricValueDao=new ReconMetricValueDao(sqlSessionFactory);
    @Override
    public void insert(CloudReconMetricValue metricValue) {
        metricValueDao.insert(metricValue);
    }

}
