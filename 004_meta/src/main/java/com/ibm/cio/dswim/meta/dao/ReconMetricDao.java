/*
 * Reads the reconciliation metrics defined for one table, opening a fresh MyBatis session for the
 * query.
 */
package com.ibm.cio.dswim.meta.dao;

import com.ibm.cio.dswim.meta.model.CloudReconMetric;
import com.ibm.cio.dswim.meta.model.CloudReconMetricExample;

import java.util.List;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

public class ReconMetricDao {
    private final SqlSessionFactory sqlSessionFactory;

    public ReconMetricDao(SqlSessionFactory sqlSessionFactory) {
        this.sqlSessionFactory = sqlSessionFactory;
    }

    /**
     * Returns every row whose table name matches, or an empty list when none do. Any exception is
     * printed and yields null, so callers must handle null separately from empty.
     */
    public List<CloudReconMetric> getMetricsByTableName(String tableName) {
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            CloudReconMetricExample cloudReconMetricExample = new CloudReconMetricExample();
            cloudReconMetricExample.createCriteria().andTableNameEqualTo(tableName);
            return sqlSession.selectList("CloudReconMetricMapper.selectByExample",cloudReconMetricExample);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
