/*
 * Reads and writes load-log rows through MyBatis mapper statements named by string. Each call
 * opens its own session from the shared factory and closes it when done, so no state is kept
 * between calls. The two writes commit explicitly and rethrow failures. The two lookups fetch the
 * newest DONE entry for a table, optionally narrowed by bucket, and turn any failure into null.
 */
package com.ibm.cio.dswim.meta.dao;

import com.ibm.cio.dswim.meta.model.CloudLoadLog;
import com.ibm.cio.dswim.meta.model.CloudLoadLogExample;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

public class LoadLogDao {

    private final SqlSessionFactory sqlSessionFactory;

    public LoadLogDao(SqlSessionFactory sqlSessionFactory) {
        this.sqlSessionFactory = sqlSessionFactory;
    }

    public void insertLoadLog(CloudLoadLog cloudLoadLog) {
        // Failures are printed and rethrown, so the caller knows the row was not written.
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            // The factory's default session does not auto-commit, so without this commit the
            // session closes and the insert is not kept.
            sqlSession.insert("CloudLoadLogMapper.insert", cloudLoadLog);
            sqlSession.commit();
        } catch (Exception e) {
            e.printStackTrace();
            // This is a precise rethrow: the try body throws only unchecked exceptions, so the
            // method needs no throws clause.
            throw e;
        }
    }

    public void updateLoadLog(CloudLoadLog cloudLoadLog) {
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            sqlSession.update("CloudLoadLogMapper.updateByPrimaryKeySelective", cloudLoadLog);
            sqlSession.commit();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Filters on TABLE_NAME and LOAD_STAT_CODE DONE and orders by load_end_date_utc descending, so
     * the newest finished load comes first. Any exception, including selectOne finding more than
     * one row, is printed and becomes null, so null can mean either no match or a failure.
     */
    public CloudLoadLog getLastVersionEntityByTbName(String tbName) {
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            CloudLoadLogExample cloudLoadLogExample = new CloudLoadLogExample();
            cloudLoadLogExample.createCriteria()
                    .andTABLE_NAMEEqualTo(tbName)
                    .andLOAD_STAT_CODEEqualTo("DONE");
            cloudLoadLogExample.setOrderByClause("load_end_date_utc desc");
            return sqlSession.selectOne("CloudLoadLogMapper.getLvLogByTbName", cloudLoadLogExample);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same mapper statement as the table-only lookup, with an extra BUCKET_NAME
     * condition; null has the same two meanings.
     */
    public CloudLoadLog getLastVersionEntityByBucketTbName(String bucketName, String tbName) {
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            CloudLoadLogExample cloudLoadLogExample = new CloudLoadLogExample();
            cloudLoadLogExample.createCriteria()
                    .andBUCKET_NAMEEqualTo(bucketName)
                    .andTABLE_NAMEEqualTo(tbName)
                    .andLOAD_STAT_CODEEqualTo("DONE");
            cloudLoadLogExample.setOrderByClause("load_end_date_utc desc");
            return sqlSession.selectOne("CloudLoadLogMapper.getLvLogByTbName", cloudLoadLogExample);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
