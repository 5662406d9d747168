/*
 * Reads and writes sink-log rows through MyBatis mapper statements, opening a new session per call
 * from the shared factory. Unlike the other DAOs, no method here catches exceptions: writes commit
 * explicitly, and failures reach the caller. Reads return either the newest DONE entry for a table
 * or every DONE entry that ended within a recent window of hours.
 */
package com.ibm.cio.dswim.meta.dao;

import com.ibm.cio.dswim.meta.model.CloudSinkLog;
import com.ibm.cio.dswim.meta.model.CloudSinkLogExample;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;

public class SinkLogDao {

    private final SqlSessionFactory sqlSessionFactory;

    public SinkLogDao(SqlSessionFactory sqlSessionFactory){
        this.sqlSessionFactory = sqlSessionFactory;
    }

    public void insertSinkLog(CloudSinkLog cloudSinkLog){
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            sqlSession.insert("CloudSinkLogMapper.insert", cloudSinkLog);
            // Without the commit, closing the non-autocommit session discards the pending insert;
            // the same holds for the update below.
            sqlSession.commit();
        }
    }

    public void updateSinkLog(CloudSinkLog cloudSinkLog){
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            sqlSession.update("CloudSinkLogMapper.updateByPrimaryKeySelective", cloudSinkLog);
            sqlSession.commit();
        }
    }

    private void deleteSinkLog(){

    }

    /**
     * Unlike the other DAOs, exceptions propagate here. Returns null when no DONE row exists for
     * the table.
     */
    public CloudSinkLog getLastVersionEntityByTbName(String tbName){
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            CloudSinkLogExample cloudSinkLogExample = new CloudSinkLogExample();
            cloudSinkLogExample.createCriteria()
                    .andTABLE_NAMEEqualTo(tbName)
                    .andSINK_STAT_CODEEqualTo("DONE");
            cloudSinkLogExample.setOrderByClause("SINK_END_DATE_UTC DESC");
            List<CloudSinkLog> logs = sqlSession.selectList("CloudSinkLogMapper.getLvLogByTbName", cloudSinkLogExample);
            // Rows arrive sorted by SINK_END_DATE_UTC descending, so the first element is the most
            // recent finished sink for the table.
            return logs.isEmpty() ? null : logs.get(0);
        }
    }

    /**
     * Passing a null timePeriod throws NullPointerException when it is unboxed for minusHours.
     */
    public List<CloudSinkLog> getRecentSinkTable(Integer timePeriod){
        try (SqlSession sqlSession = sqlSessionFactory.openSession()) {
            CloudSinkLogExample cloudSinkLogExample = new CloudSinkLogExample();
            // cutoff: now (UTC) minus the given number of hours
            LocalDateTime localDateTime = LocalDateTime.now(ZoneId.of("UTC")).minusHours(timePeriod);
            ZonedDateTime zdt = localDateTime.atZone(ZoneId.of("UTC"));
            Date date = null;
            try {
                // The parse reads only the leading date-time fields of Instant.toString, dropping
                // fractional seconds and the trailing Z, and interprets them in the JVM default
                // time zone. For example, with timePeriod 24 at 2020-01-02T10:15:30.5Z, the input
                // is 2020-01-01T10:15:30.500Z, and the parsed fields are 2020-01-01 10:15:30.
                date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(zdt.toInstant().toString());
            } catch (ParseException e) {
                // On a parse failure, date stays null and is still passed to the criteria below.
                e.printStackTrace();
            }
            // Keeps only DONE rows that ended strictly after the cutoff, newest first, using the
            // same mapper statement as the per-table lookup.
            cloudSinkLogExample.createCriteria()
                    .andSINK_STAT_CODEEqualTo("DONE")
                    .andSINK_END_DATE_UTCGreaterThan(date);
            cloudSinkLogExample.setOrderByClause("SINK_END_DATE_UTC DESC");
            return sqlSession.selectList("CloudSinkLogMapper.getLvLogByTbName", cloudSinkLogExample);
        }
    }

}
