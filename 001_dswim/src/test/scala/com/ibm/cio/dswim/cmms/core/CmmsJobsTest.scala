/*
 * Integration tests for the cmms job classes, run on the Spark session, DB and local COS root that
 * CmmsTestSupport starts. Each test builds its own DB table or COS version, drives one class and
 * reads the outcome back from COS or a Spark view. Results go through rows, which sorts the row
 * strings so partition order never matters. The tests share the session and the load log, so each
 * uses its own table name or path.
 */
package com.ibm.cio.dswim.cmms.core

import java.sql.Timestamp

import org.apache.spark.sql.functions.input_file_name
import org.junit.jupiter.api.Assertions.{assertEquals, assertNull, assertTrue}
import org.junit.jupiter.api.Test

import com.ibm.cio.dswim.cmms.CmmsTestSupport._
import com.ibm.cio.dswim.cmms.conf.JdbcConnection
import com.ibm.cio.dswim.cmms.constant.{CmmPropertyEnum, SecretPropertyEnum}
import com.ibm.cio.dswim.cmms.core.tables.CosTable
import com.ibm.cio.dswim.cmms.dao.CloudLoadLogDao
import com.ibm.cio.dswim.cmms.db.DbTableLoad
import com.ibm.cio.dswim.cmms.utils.{CmmPropertiesUtil, CosUtils, SecretPropertiesUtil}

class CmmsJobsTest {
  /**
   * Calling spark first forces CmmsTestSupport.started, so the DB and event collector are up
   * before any test runs; ss must be a stable val for the implicits import that toDF needs.
   */
  private val ss = spark
  import ss.implicits._
  private val pk = Seq("SERVICES_AGREEMENT", "LINE_ITEM_SEQUENCE_NUMBER")

  /**
   * Drops and recreates the table on every call, so reruns start from exactly the given rows;
   * values is spliced in as the text of a VALUES list.
   */
  private def createTable(tb: String, values: String): Unit =
    execSql("CREATE SCHEMA IF NOT EXISTS TEST", s"DROP TABLE IF EXISTS $tb",
      s"CREATE TABLE $tb(SERVICES_AGREEMENT CHAR(5), LINE_ITEM_SEQUENCE_NUMBER INT, AMOUNT DECIMAL(10,2), DELETED_FLAG INT)",
      s"INSERT INTO $tb VALUES $values")

  @Test
  def dataRecoveryOverwritesVersionAndWritesDelta(): Unit = {
    val tb = "TEST.RECOVERY_TB"
    createTable(tb, "('A',1,10,0),('A',2,20,0),('B',1,30,0)")
    val bk = CosUtils.getIntegrationBktName()
    val stored = storeVersion(bk, tb, DataRecovery.load.loadDbTable(tb))
    // After the snapshot, C is inserted, A,2 gets DELETED_FLAG=1 and B's amount goes from 30 to
    // 35, while A,1 stays as it was.
    execSql(s"INSERT INTO $tb VALUES ('C',1,40,0)", s"UPDATE $tb SET DELETED_FLAG=1 WHERE LINE_ITEM_SEQUENCE_NUMBER=2",
      s"UPDATE $tb SET AMOUNT=35 WHERE SERVICES_AGREEMENT='B'")

    DataRecovery.recoveryDashDBTable(tb, null, pk)

    val delta = ss.read.parquet((stored + "_recovery").replace(bk, CosUtils.getDeltaBktName() + "_recovery"))
    // One row per change: DL for the flagged row, UP for B, PT for C, and no row for the unchanged
    // A,1.
    assertEquals("A,2,20.00,DL;B,1,35.00,UP;C,1,40.00,PT", rows(delta, pk :+ "AMOUNT" :+ "A_ENTTYP": _*))
    // The stored version is rewritten at the same path, without the flagged row and with B's new
    // amount.
    assertEquals("A,1,10.00;B,1,35.00;C,1,40.00", rows(ss.read.parquet(stored), pk :+ "AMOUNT": _*))
  }

  @Test
  def dbTableLoadWholeBySqlAndInParallel(): Unit = {
    val tb = "TEST.DBLOAD_TB"
    createTable(tb, "('A',1,10,0),('B',2,20,0),('C',3,30,1)")
    val load = new DbTableLoad(new JdbcConnection(CmmPropertiesUtil.getProperty(CmmPropertyEnum.DASHDB_URL),
      SecretPropertiesUtil.getProperty(SecretPropertyEnum.DASHDB_USER), SecretPropertiesUtil.getProperty(SecretPropertyEnum.DASHDB_PASS)))
    // C is loaded even though its DELETED_FLAG is 1, and the view's name has the dot turned into
    // an underscore.
    load.loadDbTable(tb)
    assertEquals("A;B;C", rows(ss.sql("SELECT * FROM TEST_DBLOAD_TB"), "SERVICES_AGREEMENT"))
    // With a name and an aliased subquery as the JDBC table, only the row with AMOUNT 20 comes
    // back.
    assertEquals("B", rows(load.loadDbTable("Q", s"(SELECT * FROM $tb WHERE AMOUNT = 20) AS Q"), "SERVICES_AGREEMENT"))
    val par = load.loadDbTableParallel(tb, "LINE_ITEM_SEQUENCE_NUMBER", 4)
    // Four partitions as asked, all three rows, and still four columns, so the split adds no
    // column to the result.
    assertEquals(4, par.rdd.getNumPartitions)
    assertEquals("A,1;B,2;C,3", rows(par, "SERVICES_AGREEMENT", "LINE_ITEM_SEQUENCE_NUMBER"))
    assertEquals(4, par.columns.length)
  }

  @Test
  def cloudLoadLogDaoVersionsAndPaths(): Unit = {
    val bk = "dsw-data-test-dev"
    val tb = "TEST.NOLOG_" + System.nanoTime
    // A table with no log entry gives a null version and an empty path, not an exception.
    assertNull(CloudLoadLogDao.getTableLV(bk, tb))
    assertEquals("", CloudLoadLogDao.getTableLVCosPath(bk, tb))
    val t = new Timestamp(System.currentTimeMillis)
    // The entry is stored with the bucket upper-cased and the table lower-cased, yet it is found
    // by the original spelling, so lookups ignore case; the path carries the lower-cased table.
    CloudLoadLogDao.addTableNewVersion(bk.toUpperCase, tb.toLowerCase, t, t, "20240101000000002")
    assertEquals("20240101000000002", CloudLoadLogDao.getTableLV(bk, tb))
    assertEquals(s"cos://$bk.service/${tb.toLowerCase}/20240101000000002", CloudLoadLogDao.getTableLVCosPath(bk, tb))
  }

  @Test
  def cosTableVersionsAndPaths(): Unit = {
    val bk = CosUtils.getLandingBktName()
    val table = new CosTable(bk, "TEST", "COSTB")
    // A new version is a 17-digit stamp, and for this bucket the new delta path is the same as the
    // new version path.
    assertTrue(table.getNewVS().matches("\\d{17}"))
    assertEquals(s"cos://dsw-data-landing-dev.service/test.costb/${table.getNewVS()}", table.getNewVSpath())
    assertEquals(table.getNewVSpath(), table.getNewDeltaPath())
    DataWrite.writeToCos("parquet", Seq(1).toDF("N"), table.getNewVSpath())
    CloudLoadLogDao.addTableNewVersion(bk, table.dbTb, table.timeNow, table.timeNow, table.getNewVS())
    // The latest version becomes the new one only once the load log has it.
    assertEquals(table.getNewVS(), table.getLatestVS())
    assertEquals(1L, ss.read.parquet(table.getLatestVSPath()).count())
  }

  @Test
  def dataReadLoadsLatestLandingVersionTrimmed(): Unit = {
    storeVersion(CosUtils.getLandingBktName(), "TEST.LANDING_TB", Seq((" x ", 1)).toDF("S", "N"))
    // The stored value with a space on each side comes back trimmed to x, under a view named by
    // the table alone.
    DataRead.loadLandingTable(ss, CosUtils.getLandingBktName(), "TEST", "LANDING_TB")
    assertEquals("x,1", rows(ss.table("LANDING_TB"), "S", "N"))
    ss.catalog.dropTempView("LANDING_TB")
    DataRead.loadLandingTable(ss, "TEST", "LANDING_TB")
    assertEquals("x,1", rows(ss.table("LANDING_TB"), "S", "N"))
    assertEquals("x,1", rows(DataRead.loadLandingTableWithOutTempView(ss, "TEST", "LANDING_TB"), "S", "N"))
  }

  @Test
  def dataWriteEachFormatInPartitions(): Unit = {
    // Twenty rows summing to 210 in four partitions; each format must keep every row and write two
    // files when told 2.
    val df = (1 to 20).toDF("N").repartition(4)
    // The csv source type is read back as parquet, so it is written as parquet.
    for ((sourceType, format) <- Seq("orc" -> "orc", "avro" -> "avro", "parquet" -> "parquet", "csv" -> "parquet")) {
      val path = s"cos://${CosUtils.getDeltaBktName()}.service/test.write_tb/$sourceType"
      DataWrite.writeToCos(sourceType, df, path, 2)
      val back = ss.read.format(format).load(path)
      assertEquals(210L, back.selectExpr("sum(N)").first().getLong(0))
      assertEquals(2L, back.select(input_file_name()).distinct().count())
    }
    // Spark's avro writer takes the codec from its "compression" option.
    val avro = new java.io.File(sys.props("spark.hadoop.fs.cos.local.root"), CosUtils.getDeltaBktName() + "/test.write_tb/avro")
    for (f <- avro.listFiles() if f.getName.endsWith(".avro"))
      assertTrue(new String(java.nio.file.Files.readAllBytes(f.toPath), "ISO-8859-1").contains("deflate"), f.getName)
  }

  @Test
  def dataDiffTagsBothForms(): Unit = {
    // The key is not the leading column, so each part must keep the frames' column order.
    val newDF = Seq(("a", 1), ("b", 2)).toDF("V", "K")
    val oldDF = Seq(("c", 2), ("d", 3)).toDF("V", "K")
    // K 1 is new (PT), K 2 changed from c to b (UP, with the new value) and K 3 is only in the old
    // frame (DL, with d); both forms must agree, keep K an integer and stamp all rows with one
    // A_TIMSTAMP.
    for (diff <- Seq(DataDiff.genDiff(newDF, oldDF, Seq("K")), DataDiff.genDiff(newDF, oldDF, Seq("K"), Seq("V", "K")))) {
      assertEquals("1,a,PT;2,b,UP;3,d,DL", rows(diff, "K", "V", "A_ENTTYP"))
      assertEquals("integer", diff.schema("K").dataType.typeName)
      assertEquals(1L, diff.select("A_TIMSTAMP").distinct().count())
    }
  }
}
