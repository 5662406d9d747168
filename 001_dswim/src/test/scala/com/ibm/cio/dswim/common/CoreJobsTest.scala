/*
 * Integration tests for the common core classes on TestEnv's Spark session, DB and local COS root.
 * publish writes a frame as a new integration version and records it as DONE, which is what lets
 * TableMetaService, DataReader and SqlRunner find it. The other tests cover DataWriter's zones and
 * formats, DataDiff, DataframeFunction, bucket names, SparkCosRun and DateUtil.
 */
package com.ibm.cio.dswim.common

import java.sql.Timestamp
import java.util.Arrays

import com.ibm.cio.dswim.common.constant.{FileTypeEnum, StatusEnum, ZoneEnum}
import com.ibm.cio.dswim.common.core._
import com.ibm.cio.dswim.common.cos.{BucketService, CosBucket, SparkCosRun}
import com.ibm.cio.dswim.common.dao.TableMetaService
import com.ibm.cio.dswim.common.dao.entity.TableVersion
import com.ibm.cio.dswim.common.util.DateUtil
import org.apache.spark.sql.{DataFrame, Row}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class CoreJobsTest {
  val spark = TestEnv.spark()
  import spark.implicits._

  /** Writes df as table's new DONE version in the integration zone (DataWriter + TableMetaService). */
  def publish(table: String, df: DataFrame): TableVersion = {
    val version = new TableVersion(table, new BucketService().getBucketName(ZoneEnum.INTEGRATION))
    new DataWriter().writeToCosIntegration(df, table, version.getTableVersion, 2)
    // The status is set before the insert, since a version that is not yet DONE is not returned by
    // getTablePath, as tableMetaServiceVersions shows.
    version.setLoadStatCode(StatusEnum.DONE)
    new TableMetaService().insertTableVersion(version)
    version
  }

  @Test def dataReaderByNameAndZone(): Unit = {
    val v = publish("DEMO.READ_ME", Seq((1, "  a\t"), (2, "b")).toDF("ID", "NAME"))
    val meta = new TableMetaService()
    // Lookups ignore the case of the table and the bucket, and the path ends with the lower-cased
    // table and the version.
    assertTrue(meta.getTablePath("demo.read_me").endsWith("/demo.read_me/" + v.getTableVersion))
    assertEquals(meta.getTablePath("demo.read_me"), meta.getTablePath("DSW-DATA-INTEGRATION-DEV", "demo.read_me"))
    val reader = new DataReader()
    // loadTable trims the padded name to a and registers a view named READ_ME, the table part
    // alone; loadTableNoTrim keeps the spaces and the tab.
    assertEquals(Set("a", "b"), reader.loadTable("DEMO.READ_ME").as[(Int, String)].collect().map(_._2).toSet)
    assertEquals(2L, spark.table("READ_ME").count())
    assertEquals("  a\t", reader.loadTableNoTrim("DEMO.READ_ME", FileTypeEnum.PARQUET).where("ID = 1").head.getString(1))
    // loadTableBase names its view with the dot turned into an underscore.
    assertEquals(2L, reader.loadTableBase(ZoneEnum.INTEGRATION, "DEMO.READ_ME").count())
    assertEquals(2L, spark.table("DEMO_READ_ME").count())
  }

  @Test def dataReaderGivesNullWithoutMetadata(): Unit =
    // A table with no recorded version gives null, not an exception.
    assertNull(new DataReader().loadTable("DEMO.NEVER_WRITTEN"))

  @Test def dataWriterZonesAndFormats(): Unit = {
    val df = Seq((1, "x"), (2, "y"), (3, "z")).toDF("ID", "V")
    val w = new DataWriter()
    // The delta zone is written as avro; asking for 1 gives exactly one file, compressed with
    // deflate.
    w.writeToCosDelta(df, "DEMO.W", "v1", 1)
    val pre = new BucketService().getBucketPathPre(ZoneEnum.DELTA)
    assertEquals(3L, spark.read.format("avro").load(pre + "demo.w/v1").count())
    val avro = new java.io.File(TestEnv.cosRoot + "/dsw-data-delta-dev/demo.w/v1").listFiles().filter(_.getName.endsWith(".avro"))
    assertEquals(1, avro.length)
    assertTrue(new String(java.nio.file.Files.readAllBytes(avro(0).toPath), "ISO-8859-1").contains("deflate"))
    w.writeToCos(FileTypeEnum.ORC, df, ZoneEnum.LANDING, "DEMO.W", "v1", null)
    assertEquals(3L, spark.read.orc("cos://dsw-data-landing-dev.service/demo.w/v1").count())
  }

  @Test def sqlRunnerOverQualifiedNames(): Unit = {
    publish("DEMO.SQL_A", Seq((1, "US"), (2, "BR"), (3, "US")).toDF("ID", "CTRY"))
    val runner = new SqlRunner()
    // The query names DEMO.SQL_A, which is found through its published version; US has two rows,
    // and the view BY_CTRY holds the two countries.
    val df = runner.execSqlCreateView("SELECT CTRY, COUNT(*) AS N FROM DEMO.SQL_A GROUP BY CTRY", "BY_CTRY")
    assertEquals(2L, df.where("CTRY = 'US'").head.getLong(1))
    assertEquals(2L, runner.execSql("SELECT * FROM BY_CTRY").count())
  }

  @Test def genDiffTagsInsertsDeletesUpdates(): Unit = {
    // The key is not the leading column, so each part must keep the frames' column order.
    val oldDF = Seq(("a", 1), ("b", 2), ("c", 3)).toDF("V", "ID")
    // ID 1 is unchanged and left out, b becoming B counts as an update with the new value, ID 3 is
    // deleted with its old value and ID 4 is inserted.
    val newDF = Seq(("a", 1), ("B", 2), ("d", 4)).toDF("V", "ID")
    def tags(d: DataFrame) = d.select("ID", "V", "A_ENTTYP").as[(Int, String, String)].collect().toSet
    val expected = Set((4, "d", "PT"), (3, "c", "DL"), (2, "B", "UP"))
    val diff = DataDiff.genDiff(newDF, oldDF, Arrays.asList("ID"))
    assertEquals(expected, tags(diff))
    assertEquals(1L, diff.select("A_TIMSTAMP").distinct().count())
    assertEquals(expected, tags(DataDiff.genDiff(newDF, oldDF, Arrays.asList("ID"), Arrays.asList("V", "ID"))))
  }

  @Test def dataframeFunctions(): Unit = {
    val df = Seq(("\t ab \t", "abé", 1)).toDF("A", "B", "C")
    // trimDF strips tabs and spaces but keeps é; removeTailNonAsc drops the trailing é but keeps
    // the whitespace.
    assertEquals(Row("ab", "abé", 1), DataframeFunction.trimDF(df).head)
    assertEquals(Row("\t ab \t", "ab", 1), DataframeFunction.removeTailNonAsc(df).head)
  }

  @Test def tableMetaServiceVersions(): Unit = {
    val meta = new TableMetaService()
    assertEquals("TB", meta.parseTableName("DB.TB"))
    // Without a dot there is no table part, so the result is null.
    assertNull(meta.parseTableName("TB"))
    val v = new TableVersion("demo.meta", "dsw-data-integration-dev")
    meta.insertTableVersion(v)
    // Before the DONE update, this version is not the one getTablePath gives; Option covers the
    // null when no DONE version exists.
    assertNotEquals(v.getTableVersion, Option(meta.getTablePath("DEMO.META")).map(_.split("/").last).orNull)
    v.setLoadStatCode(StatusEnum.DONE)
    meta.updateTableVersion(v)
    assertEquals("cos://dsw-data-integration-dev.service/demo.meta/" + v.getTableVersion, meta.getTablePath("DEMO.META"))
  }

  @Test def bucketNames(): Unit = {
    assertEquals("dsw-data-drop-dev", new BucketService().getBucketName(ZoneEnum.DROP))
    assertEquals("cos://dsw-data-delta-dev.service/", new BucketService().getBucketPathPre(ZoneEnum.DELTA))
    // With no argument CosBucket names QA buckets, and with PROD the production ones, which main
    // also prints.
    assertEquals("dsw-data-landing-qa", new CosBucket().getLanding)
    assertEquals("dsw-data-archive-prod", new CosBucket("PROD").getArchive)
    assertTrue(TestEnv.captured(CosBucket.main(Array())).contains("integration='dsw-data-integration-prod'"))
  }

  @Test def sparkCosRunFormats(): Unit = {
    assertTrue(TestEnv.captured(SparkCosRun.main(Array())).contains("qqq"))
    val run = new SparkCosRun()
    val df = Seq((1, "x"), (2, "y")).toDF("ID", "V")
    val base = "cos://dsw-data-project-dev.service/run" + System.nanoTime()
    run.writeORCPath(df, base + "/orc")
    // The second write to the same path replaces the first, so two rows remain.
    run.writeORCPath(df, base + "/orc")
    run.writeAVROPath(df, base + "/avro")
    run.writeParquetPath(df, base + "/parquet")
    run.writeCSVPath(df, base + "/csv")
    assertEquals(2L, run.readORCPath(base + "/orc").count())
    // Listing the same path twice reads its rows twice, giving 4.
    assertEquals(4L, run.readAVROPaths(Array(base + "/avro", base + "/avro")).count())
    assertEquals(2L, run.readAVRPath(base + "/avro").count())
    assertEquals(2L, run.readParquetPath(base + "/parquet").count())
    assertEquals(Set("1,x", "2,y"), spark.read.text(base + "/csv").as[String].collect().toSet)
  }

  @Test def dateUtil(): Unit = {
    // Seventeen digits in the order year, month, day, hour, minute, second, millisecond:
    // 2026-01-02 03:04:05.006 gives 20260102030405006, from either overload.
    assertEquals("20260102030405006", DateUtil.getVersionP(Timestamp.valueOf("2026-01-02 03:04:05.006")))
    assertEquals("20260102030405006", DateUtil.getVersionP(Timestamp.valueOf("2026-01-02 03:04:05.006").toLocalDateTime))
    // getET moves 12:00 on July 1 back four hours to 08:00 and puts a space where the T was.
    assertEquals("2026-07-01 08:00:00.000", DateUtil.getET("2026-07-01T12:00:00.000"))
  }
}
