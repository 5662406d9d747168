/*
 * Tests ReconCommon's comparison of a DB table with its latest COS copy by reading back the three
 * events each comparison posts to the collector at localhost:8090. It also tests ReconCos on an
 * empty version and ReconDashDb on a failing query. The flow is: create the table, copy it to COS
 * as a new DONE version, compare, then fetch the events.
 */
package com.ibm.cio.dswim.cmms.recon

import scala.io.Source

import org.json.{JSONArray, JSONObject}
import org.junit.jupiter.api.Assertions.{assertEquals, assertThrows}
import org.junit.jupiter.api.Test

import com.ibm.cio.dswim.cmms.CmmsTestSupport._
import com.ibm.cio.dswim.cmms.conf.JdbcConnection
import com.ibm.cio.dswim.cmms.constant.{CmmPropertyEnum, SecretPropertyEnum}
import com.ibm.cio.dswim.cmms.dao.DB2DaoBase
import com.ibm.cio.dswim.cmms.db.DbTableLoad
import com.ibm.cio.dswim.cmms.utils.{CmmPropertiesUtil, CosUtils, SecretPropertiesUtil}

/** ReconCommon stops the Spark session after each comparison (surefire gives each class its own JVM). */
class ReconCommonTest {
  private val tb = "TEST.RECON_TB"

  private def storeDbTableOnCos(): Unit = {
    val load = new DbTableLoad(new JdbcConnection(CmmPropertiesUtil.getProperty(CmmPropertyEnum.DASHDB_URL),
      SecretPropertiesUtil.getProperty(SecretPropertyEnum.DASHDB_USER), SecretPropertiesUtil.getProperty(SecretPropertyEnum.DASHDB_PASS)))
    storeVersion(CosUtils.getIntegrationBktName(), tb, load.loadDbTable(tb))
  }

  /** The last three events the collector stand-in got: DB, COS, status. */
  private def lastEvents(): Seq[JSONObject] = {
    // Each line the collector returns is one body as toNewRelicJSON builds it, an array of one
    // event, so getJSONObject(0) is that event.
    val src = Source.fromURL("http://localhost:8090/")
    try src.getLines().toList.takeRight(3).map(new JSONArray(_).getJSONObject(0)) finally src.close()
  }

  @Test
  def reconAgreesThenWarns(): Unit = {
    execSql("CREATE SCHEMA IF NOT EXISTS TEST", s"DROP TABLE IF EXISTS $tb",
      s"CREATE TABLE $tb(ID INT, AMOUNT DECIMAL(10,2), QTY DECIMAL(10,2), DELETED_FLAG INT)",
      s"INSERT INTO $tb VALUES (1,10.00,1.00,0),(2,20.00,2.00,0),(3,30.50,2.00,0)")
    storeDbTableOnCos()

    ReconCommon.cmpCosAndDb(tb, "dev", Seq("AMOUNT", "QTY"))
    val agreed = lastEvents()
    assertEquals("DashDB,COS,DONE", Seq(agreed(0).get("source"), agreed(1).get("source"), agreed(2).get("jobStatus")).mkString(","))
    // The two sides give value1 at different scales; the DB value rounded HALF_UP to six places
    // must equal the COS value.
    assertEquals(agreed(0).getBigDecimal("value1").setScale(6, java.math.RoundingMode.HALF_UP), agreed(1).getBigDecimal("value1"))

    // The COS copy keeps the old rows, so the two sides now differ.
    execSql(s"UPDATE $tb SET QTY=3.00, DELETED_FLAG=1 WHERE ID=3")
    ReconCommon.cmpCosAndDbBySql(tb, "dev", Seq("sum(AMOUNT)", "sum(QTY)"))
    val warned = lastEvents()
    // QTY sums to 6 on the DB side, which still counts the flagged row, against 5 on COS (1+2+2);
    // the event's environment is the given dev, upper-cased.
    assertEquals("6,5,WARNING,DEV", Seq(warned(0).get("value2"), warned(1).get("value2"),
      warned(2).get("jobStatus"), warned(2).get("environment")).mkString(","))
    // Leaving out the flagged row counts 2 of the 3 rows.
    assertEquals(2L, ReconDashDb.genStaticsBySqlIgnoreDeleted(tb, Seq("sum(AMOUNT)", "sum(QTY)")).getCnt)
  }

  @Test
  def emptyVersionAndFailedQuery(): Unit = {
    // a sum over an empty version is null: the COS side keeps its zero values
    storeVersion(CosUtils.getIntegrationBktName(), "TEST.RECON_EMPTY", spark.sql("SELECT 1.5 AS AMOUNT, 2 AS QTY WHERE false"))
    val cos = ReconCos.genCosStaticsBySql(spark, CosUtils.getIntegrationBktName(), "TEST.RECON_EMPTY", Seq("sum(AMOUNT)", "sum(QTY)"))
    assertEquals("0,0,0", Seq(cos.getCnt, cos.getValue1, cos.getValue2).mkString(","))

    // a failed DB query leaves no session open
    def sessions(): Int = {
      val conn = new DB2DaoBase().getConn()
      try { val rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS"); rs.next(); rs.getInt(1) }
      finally conn.close()
    }
    // sessions opens and closes its own connection, so it counts itself both times; an equal count
    // shows that both failing calls closed theirs.
    val before = sessions()
    assertThrows(classOf[java.sql.SQLException], () => ReconDashDb.genStatics("TEST.RECON_NONE", Seq("A", "B")))
    assertThrows(classOf[java.sql.SQLException], () => ReconDashDb.genStaticsBySql("TEST.RECON_NONE", Seq("sum(A)", "sum(B)")))
    assertEquals(before, sessions())
  }
}
