/*
 * Builds the DashDB-side ReconEntity for a table by running one aggregate query through a
 * connection from DB2DaoBase. The public overloads differ only in the SQL they build: averages of
 * quoted columns, raw expressions, or raw expressions with a WHERE condition. Every path ends in
 * the private genStaticsBySql(dbTb, sql), which opens its own connection, runs the query and
 * passes the result to getReconEntity. The result is a summary with source "DashDB" and an empty
 * version.
 */
package com.ibm.cio.dswim.cmms.recon

import java.sql.Connection
import java.sql.ResultSet
import java.sql.Statement
import com.ibm.cio.dswim.cmms.recon.entity.ReconEntity
import com.ibm.cio.dswim.cmms.dao.DB2DaoBase
import com.ibm.cio.dswim.cmms.utils.LogUtil

object ReconDashDb extends DB2DaoBase {

  @Deprecated
  def genStatics(dbTb: String, quotes: Seq[String]): ReconEntity = {
    val conn = getConn()
    // The connection is closed in finally too, so a failed query does not leave it open.
    try {
      val statement =
        conn.createStatement(
          ResultSet.TYPE_FORWARD_ONLY,
          ResultSet.CONCUR_READ_ONLY)
      // The double quotes make DB2 treat the names as case-sensitive identifiers, so they must
      // match the stored column case exactly.
      val sql = "SELECT count(1),avg(\"" + quotes(0) + "\"),avg(\"" + quotes(1) + "\") FROM " + dbTb
      LogUtil.logProcess(sql)
      val rs = statement.executeQuery(sql)
      getReconEntity(dbTb, conn, statement, rs)
    } finally {
      close(null, null, conn)
    }
  }

  def genStaticsBySql(
      dbTb: String,
      quotes: Seq[String]): ReconEntity = {
    val sql = "SELECT count(1)," + quotes(0) + "," + quotes(1) + " FROM " + dbTb
    // A String second argument selects the private overload, which runs the finished SQL.
    genStaticsBySql(dbTb, sql)
  }
  
  def genStaticsBySqlIgnoreDeleted(
      dbTb: String,
      quotes: Seq[String]): ReconEntity = {
    // The fixed filter counts only rows whose deleted_flag is 0.
    genStaticsBySql(dbTb, quotes, "deleted_flag=0")
  }
  
  def genStaticsBySql(
      dbTb: String,
      quotes: Seq[String],
      condition: String): ReconEntity = {
    // The condition text follows " where " verbatim and is not checked.
    val sql = "SELECT count(1)," + quotes(0) + "," + quotes(1) + " FROM " + dbTb + " where " + condition
    genStaticsBySql(dbTb, sql)
  }
  
  private def genStaticsBySql(
      dbTb: String,
      sql: String): ReconEntity = {
    val conn = getConn()
    try {
      val statement =
        conn.createStatement(
          ResultSet.TYPE_FORWARD_ONLY,
          ResultSet.CONCUR_READ_ONLY)

      LogUtil.logProcess(sql)
      val rs = statement.executeQuery(sql)
      getReconEntity(dbTb, conn, statement, rs)
    } finally {
      // On success getReconEntity has already closed the result set, statement and connection.
      // This close covers the path where the query throws.
      close(null, null, conn)
    }
  }
  
  private def getReconEntity(dbTb: String, conn: Connection, statement: Statement, rs: ResultSet) : ReconEntity = {
    val reconEntityDb = new ReconEntity()
    reconEntityDb.setTableName(dbTb.toUpperCase())
    reconEntityDb.setVersion("")
    reconEntityDb.setSource("DashDB")

    // An aggregate query without GROUP BY returns exactly one row, so only that row is read.
    if (rs.next()) {
      reconEntityDb.setCnt(rs.getInt(1))
      val value1 = rs.getBigDecimal(2)
      // A null aggregate, such as an average over no rows, leaves the value at its default instead
      // of storing null.
      if (null != value1) {
        reconEntityDb.setValue1(value1)
      }
      val value2 = rs.getBigDecimal(3)
      if (null != value2) {
        reconEntityDb.setValue2(value2)
      }
      LogUtil.logProcess("DB2 TABLENAME: " + reconEntityDb.getTableName
      + ",VRESION:" + reconEntityDb.getVersion()
      + " , COUNT:" + reconEntityDb.getCnt
      + ", VALUE1:"
      + reconEntityDb.getValue1 + " , VALUE2:"
      + reconEntityDb.getValue2)
    }

    close(rs, statement, conn)

    reconEntityDb
  }
  
}
