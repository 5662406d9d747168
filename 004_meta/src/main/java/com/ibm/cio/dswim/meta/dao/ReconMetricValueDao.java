/*
 * Writes one reconciliation metric value per call through a MyBatis mapper insert. Each call opens
 * its own session from the shared factory, so nothing is held between calls.
 */
package com.ibm.cio.dswim.meta.dao;

import com.ibm.cio.dswim.meta.model.CloudReconMetricValue;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

public class ReconMetricValueDao {

    private final SqlSessionFactory sqlSessionFactory;

    public ReconMetricValueDao(SqlSessionFactory sqlSessionFactory) {
        this.sqlSessionFactory = sqlSessionFactory;
    }

    /**
     * Inserts and commits in one session. Exceptions are printed and rethrown to the caller.
     */
    public void insert(CloudReconMetricValue cloudReconMetricValue) {
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            sqlSession.insert("CloudReconMetricValueMapper.insert", cloudReconMetricValue);
            sqlSession.commit();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }


}
