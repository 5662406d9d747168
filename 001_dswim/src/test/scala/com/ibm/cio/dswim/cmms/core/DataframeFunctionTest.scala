/*
 * Unit tests for DataframeFunction on small in-memory frames, with no DB or COS. The shared
 * fixtures cover each case once: ID 1 is unchanged, ID 2 changes from x to b, ID 3 is only in the
 * new frame and ID 4 only in the old one, while t0 versus now tells kept times from stamped ones.
 */
package com.ibm.cio.dswim.cmms.core

import java.sql.Timestamp

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

import com.ibm.cio.dswim.cmms.CmmsTestSupport.rows

class DataframeFunctionTest {
  private val spark = SparkSessionManager.getSparkSession()
  import spark.implicits._

  private val t0 = Timestamp.valueOf("2020-01-01 00:00:00")
  private val now = Timestamp.valueOf("2024-06-01 12:00:00")
  private val newDF = Seq((1, "a"), (2, "b"), (3, "c")).toDF("ID", "V")
  private val oldDF = Seq((1, "a"), (2, "x"), (4, "d")).toDF("ID", "V")
  private val oldTsDF = Seq((1, "a", t0, t0), (2, "x", t0, t0), (4, "d", t0, t0)).toDF("ID", "V", "ADD_TS", "MOD_TS")

  @Test
  def trimsRemovesTailAndRenames(): Unit = {
    // Trimming strips the spaces of S, removeTailNonAsc drops the trailing é of T, and the rename
    // skips X, which no column has.
    val df = Seq((" a ", "b\u00e9", 1)).toDF("S", "T", "N")
      .transform(DataframeFunction.trimDF)
      .transform(DataframeFunction.removeTailNonAsc)
      .transform(DataframeFunction.withPartialRenamed(Map("S" -> "S2", "X" -> "Y")))
    assertEquals("S2,T,N", df.columns.mkString(","))
    assertEquals("a,b,1", rows(df, "S2", "T", "N"))
  }

  @Test
  def nullSafeJoinMatchesNulls(): Unit = {
    val left = Seq[(Int, String)]((1, null), (2, "x")).toDF("ID", "C")
    // For ID 1, C is null on both sides and the rows still match, which plain equality would not
    // do; for ID 2, C differs.
    val right = Seq[(Int, String, String)]((1, null, "r1"), (2, "y", "r2")).toDF("ID", "C", "R")
    val joined = left.transform(DataframeFunction.nullSafeJoin(right, Seq("ID", "C"), "inner"))
    assertEquals("r1", rows(joined, "R"))
  }

  @Test
  def genInsUptDelSplitsWhatGenDeltUpsrJoins(): Unit = {
    val split = DataframeFunction.genInsUptDel(newDF, oldDF, Seq("ID"))
    assertEquals("3,c", rows(split.insDF, "ID", "V"))
    assertEquals("2,b", rows(split.uptDF, "ID", "V"))
    assertEquals("4,d", rows(split.delDF, "ID", "V"))
    val joined = DataframeFunction.genDeltUpsr(newDF, oldDF, Seq("ID"))
    assertEquals("4,d", rows(joined.deltDF, "ID", "V"))
    // The upserts are the inserts and the updates together; the unchanged ID 1 is in no part.
    assertEquals("2,b;3,c", rows(joined.upsrDF, "ID", "V"))
  }

  @Test
  def genDeltUpsrTimeStampsInsertsAndUpdates(): Unit = {
    val r = DataframeFunction.genDeltUpsrTime(newDF, oldTsDF, Seq("ID"), ("ADD_TS", "MOD_TS"), now)
    assertEquals("4", rows(r.deltDF, "ID"))
    // The updated row keeps ADD_TS t0 and gets MOD_TS now; the inserted row gets now for both.
    assertEquals(s"2,b,$t0,$now;3,c,$now,$now", rows(r.upsrDF, "ID", "V", "ADD_TS", "MOD_TS"))
  }

  @Test
  def genFullDFTimeKeepsTimesOfUnchangedRows(): Unit = {
    val full = DataframeFunction.genFullDFTime(newDF, oldTsDF, Seq("ID"), ("ADD_TS", "MOD_TS"), now)
    // The full frame keeps the unchanged ID 1 at t0, t0 and leaves out the deleted ID 4.
    assertEquals(s"1,a,$t0,$t0;2,b,$t0,$now;3,c,$now,$now", rows(full, "ID", "V", "ADD_TS", "MOD_TS"))
  }
}
