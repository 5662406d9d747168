/*
 * Exercises the metadata services against the DB2 database that db() connects to. setUp calls
 * Db2Server.main with utol.sql and opens a local Spark session whose settings name the config and
 * secret files that JobProperties reads. Each test writes rows under the table name TB through a
 * service, then reads them back through the services or directly with JDBC. SqlSessionUtils keeps
 * its first factory, so the settings in place when a service first runs decide the connection for
 * the rest of the class.
 */
package com.ibm.cio.dswim.meta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cio.dswim.meta.conf.CmmPropertyEnum;
import com.ibm.cio.dswim.meta.conf.JobProperties;
import com.ibm.cio.dswim.meta.conf.SecretPropertyEnum;
import com.ibm.cio.dswim.meta.dao.SinkLogDao;
import com.ibm.cio.dswim.meta.model.CloudLoadLog;
import com.ibm.cio.dswim.meta.model.CloudReconMetric;
import com.ibm.cio.dswim.meta.model.CloudReconMetricValue;
import com.ibm.cio.dswim.meta.model.CloudSinkLog;
import com.ibm.cio.dswim.meta.model.enumColumn.JobStatusEnum;
import com.ibm.cio.dswim.meta.service.LoadLogService;
import com.ibm.cio.dswim.meta.service.SinkLogService;
import com.ibm.cio.dswim.meta.service.impl.LoadLogServiceImp;
import com.ibm.cio.dswim.meta.service.impl.ReconMetricServiceImp;
import com.ibm.cio.dswim.meta.service.impl.ReconMetricServiceValueImp;
import com.ibm.cio.dswim.meta.service.impl.SinkLogServiceImp;
import com.ibm.cio.dswim.meta.util.SqlSessionUtils;

import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;

import org.apache.spark.sql.SparkSession;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MetaServicesTest {

    /**
     * The current time in milliseconds makes the name new on each run, for example
     * META_TEST_1700000000000, so rows left by earlier runs don't match.
     */
    static final String TB = "META_TEST_" + System.currentTimeMillis();

    @BeforeAll
    static void setUp() throws Exception {
        stubs.db2.Db2Server.main(new String[] {"utol.sql"});
        // getOrCreate registers the session, which SparkSession.active() finds later; the UI is
        // turned off so the tests start no web server.
        SparkSession.builder().master("local").config("spark.ui.enabled", "false")
                .config("spark.conf.local.dsw_config", MetaServicesTest.class.getResource("/dsw_config.conf").getPath())
                .config("spark.conf.local.dsw_secret", MetaServicesTest.class.getResource("/dsw_secret.conf").getPath())
                .getOrCreate();
    }

    static Connection db() throws Exception {
        // Same URL and user as the dsw_config and dsw_secret files give, so the rows checked here
        // are the ones the services wrote.
        return DriverManager.getConnection("jdbc:db2://localhost:50000/BLUDB", "db2inst1", "db2inst1");
    }

    @Test
    void jobPropertiesReadTheFilesNamedBySparkSettings() {
        JobProperties properties = new JobProperties();
        assertEquals("jdbc:db2://localhost:50000/BLUDB", properties.getProperty(CmmPropertyEnum.DASHDB_URL));
        assertEquals("db2inst1", properties.getProperty(SecretPropertyEnum.DASHDB_USER));
        // a missing file fails the constructor
        SparkSession spark = SparkSession.active();
        String secret = spark.conf().get("spark.conf.local.dsw_secret");
        // Appending ".missing" names a file that does not exist; the finally puts the old value
        // back because other tests build JobProperties from the same setting.
        spark.conf().set("spark.conf.local.dsw_secret", secret + ".missing");
        try {
            assertThrows(UncheckedIOException.class, JobProperties::new);
        } finally {
            spark.conf().set("spark.conf.local.dsw_secret", secret);
        }
    }

    @Test
    void loadLogInsertUpdateAndLastVersion() {
        LoadLogService service = new LoadLogServiceImp();
        CloudLoadLog log = new CloudLoadLog(TB, "dsw-qa-landing");
        service.insertLoadLog(log);
        // IN-PROCESS only: no DONE version yet
        assertNull(service.getLastVersionByTbName(TB));
        assertNull(service.getLastVersionPathByTbName(TB));

        log.setROWS_RECD(7L);
        log.setLOAD_STAT_CODE(JobStatusEnum.DONE);
        // After this update marks the row DONE with 7 rows, that row becomes the last version of
        // TB.
        service.updateLoadLog(log);

        String path = ("cos://dsw-qa-landing.service/" + TB + "/" + log.getTABLE_VERSION()).toLowerCase();
        assertEquals(log.getTABLE_VERSION(), service.getLastVersionByTbName(TB));
        assertEquals(path, service.getLastVersionPathByTbName(TB));
        assertEquals(path, service.getLastVersionPathByBucketTbName("dsw-qa-landing", TB));
        CloudLoadLog last = service.getLastLogByBucketTbName("dsw-qa-landing", TB);
        assertEquals(JobStatusEnum.DONE, last.getLOAD_STAT_CODE());
        assertEquals(7L, last.getROWS_RECD());
        assertEquals(log.getLOAD_END_DATE_UTC(), service.getLastLogByTbName(TB).getLOAD_END_DATE_UTC());
        // other bucket, unknown table: null
        assertNull(service.getLastVersionPathByBucketTbName("dsw-qa-delta", TB));
        assertNull(service.getLastLogByTbName(TB + "_NONE"));
    }

    @Test
    void sinkLogInsertUpdateAndRecentTables() {
        SinkLogService service = new SinkLogServiceImp();
        // The UTC wall-clock time is read again in the local zone, so the Date shows UTC clock
        // values to match the _UTC columns; for example, 10:00 UTC on a UTC+2 machine becomes a
        // Date of local 10:00.
        Date now = Date.from(LocalDateTime.now(ZoneOffset.UTC).atZone(ZoneId.systemDefault()).toInstant());
        CloudSinkLog log = new CloudSinkLog();
        log.setTABLE_NAME(TB);
        log.setEXTRCT_DATE_UTC(now);
        log.setBUCKET_NAME("dsw-qa-integration");
        log.setSINK_STAT_CODE("IN-PROGRESS");
        log.setSINK_START_DATE_UTC(now);
        service.insertSinkLog(log);
        // An IN-PROGRESS row with no end date is not yet counted as recent.
        assertFalse(service.getRecentSinkTable(1).contains(TB));

        log.setSINK_STAT_CODE("DONE");
        log.setSINK_END_DATE_UTC(now);
        log.setROWS_PROCD(3L);
        service.updadteSinkLog(log);
        // Once the row is DONE with an end date of now, getRecentSinkTable(1) lists TB.
        assertTrue(service.getRecentSinkTable(1).contains(TB));
        // Built on the shared factory from SqlSessionUtils, so the DAO reads the same database the
        // service wrote to.
        SinkLogDao dao = new SinkLogDao(SqlSessionUtils.getSqlSessionFactory());
        assertEquals(3L, dao.getLastVersionEntityByTbName(TB).getROWS_PROCD());
        // no DONE row: no previous version
        assertNull(dao.getLastVersionEntityByTbName(TB + "_NONE"));
    }

    @Test
    void reconMetricsAndMetricValue() throws Exception {
        // The metric row is written with plain JDBC, so getMetric is tested on its own.
        try (Connection conn = db();
             PreparedStatement ps = conn.prepareStatement("INSERT INTO UTOL.CLOUD_RECON_METRIC(TABLE_NAME, METRIC) VALUES (?, ?)")) {
            ps.setString(1, TB);
            ps.setString(2, "sum(AMOUNT)");
            ps.executeUpdate();
        }
        List<CloudReconMetric> metrics = new ReconMetricServiceImp().getMetric(TB);
        assertEquals(1, metrics.size());
        assertEquals("sum(AMOUNT)", metrics.get(0).getMetric());
        // An unknown table gives an empty list, not null.
        assertTrue(new ReconMetricServiceImp().getMetric(TB + "_NONE").isEmpty());

        CloudReconMetricValue value = new CloudReconMetricValue();
        value.setTableName(TB);
        value.setTableVersion("20240101000000000");
        value.setSource("DashDB");
        value.setMetric("sum(AMOUNT)");
        value.setMetricValue(new BigDecimal("12.500000"));
        new ReconMetricServiceValueImp().insert(value);
        // insert is expected to put the generated key into value, and the JDBC query below uses
        // it.
        assertNotNull(value.getId());
        try (Connection conn = db();
             PreparedStatement ps = conn.prepareStatement("SELECT METRIC_VALUE FROM UTOL.CLOUD_RECON_METRIC_VALUE WHERE ID = ?")) {
            ps.setLong(1, value.getId());
            ResultSet rs = ps.executeQuery();
            assertTrue(rs.next());
            // BigDecimal equals compares scale too, so the column must hand back six decimal
            // places; 12.5 would fail this check.
            assertEquals(new BigDecimal("12.500000"), rs.getBigDecimal(1));
        }
    }
}
