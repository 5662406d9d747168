/*
 * Serves metric lookups through a ReconMetricDao that is created with each service instance.
 * getMetric returns whatever list the DAO gives for the table name.
 */
package com.ibm.cio.dswim.meta.service.impl;

import com.ibm.cio.dswim.meta.dao.ReconMetricDao;
import com.ibm.cio.dswim.meta.model.CloudReconMetric;
import com.ibm.cio.dswim.meta.service.ReconMetricService;
import com.ibm.cio.dswim.meta.util.SqlSessionUtils;

import java.util.List;

import org.apache.ibatis.session.SqlSessionFactory;

public class ReconMetricServiceImp implements ReconMetricService {
    SqlSessionFactory sqlSessionFactory= SqlSessionUtils.getSqlSessionFactory();
    /**
     * Field initializers run in textual order, so sqlSessionFactory is already set when this DAO
     * is built from it.
     */
    private ReconMetricDao reconMetricDao=new ReconMetricDao(sqlSessionFactory);

    @Override
    public List<CloudReconMetric> getMetric(String tableName) {
        return reconMetricDao.getMetricsByTableName(tableName);
    }
}
