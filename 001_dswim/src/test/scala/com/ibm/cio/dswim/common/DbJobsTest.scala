/*
 * Tests the DB helpers on TestEnv's DB, which holds six seed rows in SODS2.QUOTE_LINE_ITEM. It
 * covers DbTableLoader's three load forms, DBUtil's load log, sink log and mapping queries, the
 * older CloudLoadLogDao, DB2DaoBase and SecretPropertiesUtil, and the developer main programs. The
 * log checks run in order on one table, and each expected value depends on the rows the earlier
 * steps wrote.
 */
package com.ibm.cio.dswim.common

import java.sql.Timestamp

import com.ibm.cio.dswim.common.conf.JdbcConnection
import com.ibm.cio.dswim.common.core.DbTableLoader
import com.ibm.cio.dswim.common.dao.{CloudLoadLogDao, DB2DaoBase, SecretPropertiesUtil}
import com.ibm.cio.dswim.common.test.{TestDB2DssDao, TestReadSecret}
import com.ibm.cio.dswim.common.util.DBUtil
import com.typesafe.config.ConfigFactory
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class DbJobsTest {
  val spark = TestEnv.spark()
  val table = "DEMO.T" + System.nanoTime() // a fresh name per run: the stand-in's data stays

  @Test def dbTableLoaderWholeBySqlParallel(): Unit = {
    val loader = new DbTableLoader(TestEnv.jdbc())
    val whole = loader.loadDbTable("SODS2.QUOTE_LINE_ITEM")
    assertEquals(6L, whole.count())
    assertEquals("P-100", whole.where("QUOTE_ID = 1 AND LINE_NUM = 1").head.getAs[String]("PART_NUM"))
    // The whole-table load also registers a view named with the dot turned into an underscore.
    assertEquals(6L, spark.table("SODS2_QUOTE_LINE_ITEM").count())
    // The subquery keeps the rows with QTY over 4, three of the six.
    val bySql = loader.loadDbTable("SODS2.BIG", "(SELECT * FROM SODS2.QUOTE_LINE_ITEM WHERE QTY > 4) AS Q")
    assertEquals(3L, bySql.count())
    // The table name may be lower case; the split gives three partitions and leaves no HASH_CODE
    // column behind.
    val par = loader.loadDbTableParallel("sods2.quote_line_item", "QUOTE_ID", 3)
    assertEquals(3, par.rdd.getNumPartitions)
    assertEquals(6L, par.count())
    assertFalse(par.columns.contains("HASH_CODE"))
  }

  @Test def dbUtilLogsMappingsAndQueries(): Unit = {
    val conn = TestEnv.conn()
    assertEquals("QUOTE_ID,LINE_NUM", DBUtil.getPKColumns(conn, "SODS2.QUOTE_LINE_ITEM"))
    assertNull(DBUtil.getPKColumns(conn, "SODS2.NONE"))
    // With no load log row yet, the cutoff is this fixed default.
    assertEquals("1900-01-01 01:01:01.000", DBUtil.getLastCutoffDate(conn, table))
    assertEquals(1, DBUtil.insertLoadLog(conn, table, "2026-01-01 10:00:00.000", "dsw-data-landing-dev", 5, 5, 5, 0, 0,
      "2026-01-01 10:00:00.000", "2026-01-01 10:00:00.000", "IN-PROCESS", "20260101100000000"))
    // An IN-PROCESS row gives no path; a DONE one does, as the check below shows.
    assertNull(DBUtil.getTablePath(conn, table))
    // The update finds the row by the upper-cased name and returns the number of rows it changed.
    assertEquals(1, DBUtil.updateLoadLog(conn, table.toUpperCase, "2026-01-01 10:00:00.000", 5, 5, 3, 1, 1,
      "2026-01-01 10:05:00.000", "DONE"))
    assertEquals(1, DBUtil.updateLoadLog(conn, table.toUpperCase, "2026-01-01 10:00:00.000", "dsw-data-landing-dev", 7))
    DBUtil.insertLoadLog(conn, table, Timestamp.valueOf("2026-01-02 10:00:00"), "dsw-data-landing-dev", 1, 1, 1, 0, 0,
      Timestamp.valueOf("2026-01-02 10:00:00"), Timestamp.valueOf("2026-01-02 10:01:00"), "DONE", "20260102100000000", "FULL", "t")
    // the last segment is EXTRCT_DATE_UTC's text without separators
    assertTrue(DBUtil.getTablePath(conn, table).startsWith("cos://dsw-data-landing-dev.service/" + table.toLowerCase + "/20260102100000"))
    // The cutoff is now the extract date of the later of the two DONE rows.
    assertEquals("2026-01-02 10:00:00.000", DBUtil.getLastCutoffDate(conn, table))
    DBUtil.insertSinkLog(conn, "SINK" + table, "2026-01-01 10:00:00.000", "b", 5, 5, "2026-01-03 00:00:00.000",
      "2026-01-03 00:00:00.000", "PG", table)
    // Both load rows are still unsinked for PG; once the 01-01 version is marked DONE in the sink
    // log, only 01-02 remains.
    assertEquals(2, DBUtil.getUnsinkedVersions(conn, table.toUpperCase, "SINK" + table, "PG").size())
    assertEquals(1, DBUtil.updateSinkLog(conn, "SINK" + table, "2026-01-01 10:00:00.000", 5, 5, "2026-01-03 00:00:00.000",
      "2026-01-03 00:01:00.000", "DONE", "PG"))
    assertEquals(java.util.Arrays.asList("2026-01-02 10:00:00.000"),
      DBUtil.getUnsinkedVersions(conn, table.toUpperCase, "SINK" + table, "PG"))
    assertEquals(1, DBUtil.insertDomainMapping(conn, "sods2", table, "sales", "Sales data"))
    // Domain names come back upper-cased, found either by the full lower-cased name or by schema
    // and table given apart.
    assertEquals("SALES", DBUtil.getTableDomainName(conn, table.toLowerCase))
    assertEquals("SALES", DBUtil.getTableDomainName(conn, "SODS2", table))
    DBUtil.insertShortcutFieldsMapping(conn, table, "a_very_long_field_name", 22, "a_v_l_f_n")
    // The map goes from the short name to the long one, both upper-cased.
    assertEquals("A_VERY_LONG_FIELD_NAME", DBUtil.getShortcutColumns(conn, table.toUpperCase).get("A_V_L_F_N"))
    // With autocommit off, the delete still returns its count, and the same connection already
    // sees the row gone.
    conn.setAutoCommit(false)
    assertEquals(1, DBUtil.executeSQL("del", conn, s"DELETE FROM UTOL.DOMAIN_MAPPING WHERE TABLE_NAME='${table.toUpperCase}'"))
    assertEquals(0, DBUtil.queryDate(conn, s"SELECT MOD_DATE FROM UTOL.DOMAIN_MAPPING WHERE TABLE_NAME='${table.toUpperCase}'").size())
    assertEquals("com.ibm.db2.jcc.DB2Driver", DBUtil.getDBDriver("db2"))
    // oracle gives null here, while db2 maps to the DB2 driver class.
    assertNull(DBUtil.getDBDriver("oracle"))
    conn.close()
  }

  @Test def legacyDao(): Unit = {
    val now = new Timestamp(System.currentTimeMillis())
    // The bucket is stored upper-cased and found lower-cased; the path carries the lower-cased
    // table, and the instance method gives the same path.
    CloudLoadLogDao.addTableNewVersion("DSW-DATA-LANDING-DEV", table, now, now, "20260105000000000")
    assertEquals("20260105000000000", CloudLoadLogDao.getTableLV("dsw-data-landing-dev", table))
    assertEquals("cos://dsw-data-landing-dev.service/" + table.toLowerCase + "/20260105000000000",
      CloudLoadLogDao.getTableLVCosPath("dsw-data-landing-dev", table))
    assertEquals(CloudLoadLogDao.getTableLVCosPath("dsw-data-landing-dev", table), new CloudLoadLogDao().getTablePath(table))
    SecretPropertiesUtil.loadConf(SecretPropertiesUtil.DEFAULT_CONFIGPATH)
    assertEquals(TestEnv.dbUrl, SecretPropertiesUtil.getProperty("jdbc.url"))
    val conn = DB2DaoBase.getConn()
    conn.createStatement().execute(s"CREATE TABLE $table (ID INT)")
    conn.createStatement().execute(s"INSERT INTO $table VALUES (1)")
    DB2DaoBase.truncateTable(table)
    // After the truncate, the count query, whose results come back as strings, gives 0.
    assertEquals(0, DBUtil.executeQuery("n", conn, s"SELECT COUNT(*) FROM $table").get(0).toInt)
    conn.close()
    // failures reach the caller: a missing table, a version too long for its column, no DB
    assertThrows(classOf[RuntimeException], () => DB2DaoBase.truncateTable(table + "_NONE"))
    assertThrows(classOf[RuntimeException], () => CloudLoadLogDao.addTableNewVersion("dsw-data-landing-dev", table, now, now, "2026" * 8))
    // A system property overrides jdbc.url once ConfigFactory's caches are cleared, and the
    // connection to port 1 fails with an SQLException wrapped in a RuntimeException. The finally
    // block restores the URL and clears the caches again so later tests reach the DB.
    sys.props("jdbc.url") = "jdbc:db2://localhost:1/BLUDB"
    ConfigFactory.invalidateCaches()
    try assertTrue(assertThrows(classOf[RuntimeException], () => DB2DaoBase.getConn()).getCause.isInstanceOf[java.sql.SQLException])
    finally { sys.props("jdbc.url") = TestEnv.dbUrl; ConfigFactory.invalidateCaches() }
  }

  @Test def developerMains(): Unit = {
    assertEquals(6L, TestDB2DssDao.readJDBC("sods2.QUOTE_LINE_ITEM", spark).count())
    assertTrue(TestEnv.captured(JdbcConnection.main(Array())).contains("com.ibm.db2.jcc.DB2Driver"))
    val secret = new java.io.File(System.getProperty("spark.conf.local.dsw_secret"))
    // TestReadSecret reads the secret from the folder this setting names, and reads the config
    // through SparkFiles, which addFile makes available.
    spark.conf.set("spark.kubernetes.driver.secrets.dswsecret", secret.getParent)
    spark.sparkContext.addFile(secret.getParent + "/dsw_config.conf")
    val out = TestEnv.captured(TestReadSecret.main(Array()))
    assertTrue(out.contains("fs.cos.service.access.key loaded"), out)
    assertTrue(out.contains("com.ibm.db2.jcc.DB2Driver"), out)
  }
}
