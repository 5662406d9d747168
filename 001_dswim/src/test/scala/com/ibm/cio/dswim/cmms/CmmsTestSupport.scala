package com.ibm.cio.dswim.cmms

import java.sql.Timestamp

import org.apache.spark.sql.{DataFrame, SparkSession}

import com.ibm.cio.dswim.cmms.core.{DataWrite, SparkSessionManager}
import com.ibm.cio.dswim.cmms.dao.{CloudLoadLogDao, DB2DaoBase}
import com.ibm.cio.dswim.common.util.DateUtil

/** Starts the DB2 and New Relic stand-ins once, and sets up tables in the DB and on COS. */
object CmmsTestSupport {
  lazy val started: Boolean = {
    stubs.db2.Db2Server.main(Array("utol.sql"))
    stubs.newrelic.NewRelicCollector.main(Array())
    true
  }

  def spark: SparkSession = { started; SparkSessionManager.getSparkSession() }

  def execSql(sqls: String*): Unit = {
    started
    val dao = new DB2DaoBase()
    val conn = dao.getConn()
    val st = conn.createStatement()
    sqls.foreach(st.execute)
    dao.close(null, st, conn)
  }

  /** Writes df as the table's new DONE version in the bucket, at the path CloudLoadLogDao gives. */
  def storeVersion(bk: String, tb: String, df: DataFrame): String = {
    val now = new Timestamp(System.currentTimeMillis)
    val version = DateUtil.getVersionP(now)
    val path = s"cos://$bk.service/$tb/$version".toLowerCase
    DataWrite.writeToCos("parquet", df, path)
    CloudLoadLogDao.addTableNewVersion(bk, tb, now, now, version)
    path
  }

  /** Rows as sorted "a,b,c" strings joined by ";". */
  def rows(df: DataFrame, cols: String*): String =
    df.select(cols.head, cols.tail: _*).collect().map(_.mkString(",")).sorted.mkString(";")
}
