/*
 * Reads and writes UTOL.CLOUD_LOAD_LOG over a fresh DB2 connection per call. getTableLV finds the
 * highest TABLE_VERSION marked DONE for a bucket and table, and getTableLVCosPath turns it into a
 * COS path. addTableNewVersion records a finished load as DONE, so its version can become the next
 * latest.
 */
package com.ibm.cio.dswim.cmms.dao

import java.sql.{ResultSet, Timestamp}

import com.ibm.cio.dswim.cmms.utils.LogUtil

object CloudLoadLogDao extends DB2DaoBase{


  def getTableLV(bkName:String, tbName: String) :String ={
    val conn = getConn()
    try {
      val sql = "SELECT MAX(TABLE_VERSION) FROM UTOL.CLOUD_LOAD_LOG " +
        "WHERE BUCKET_NAME=?" +
        " AND TABLE_NAME=?"+
        " AND LOAD_STAT_CODE='DONE'"
      val statement = conn.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY)
      // The bucket is matched lowercased and the table uppercased, the same forms
      // addTableNewVersion stores.
      statement.setString(1, bkName.toLowerCase)
      statement.setString(2, tbName.toUpperCase)

      LogUtil.logProcess(sql)
      val rs = statement.executeQuery()
      var version = ""

      // MAX always returns one row; with no DONE rows its value is null, so the method then
      // returns null, not the empty string.
      if (rs.next) {
        version = rs.getString(1)
        if(null != version){
          version = version.trim
          LogUtil.logProcess(version)
        }
      }

      close(rs,statement,conn)
      version
    } finally {
      close(null, null, conn)
    }
  }

  def getTableLVCosPath(bkName:String, tbName: String): String={
    var path = ""
    val version = getTableLV(bkName,tbName)
    // Returns an empty path when no finished version exists, whether the lookup gave null or
    // empty.
    if(null != version && version.nonEmpty){
    path = ("cos://" + bkName + ".service/"+tbName+"/" + version).toLowerCase.trim
    LogUtil.logProcess(path)
    }

    path
  }

  def addTableNewVersion(bkName:String, tbName: String,
                         startTime:Timestamp, endTime:Timestamp,
                         version:String): Unit = {
    val conn = getConn()
    try {
      val sql = "INSERT INTO UTOL.CLOUD_LOAD_LOG(\"TABLE_NAME\",\"BUCKET_NAME\",\"EXTRCT_DATE_UTC\",\"ROWS_PROCD\",\"INSRT_QTY\",\"UPDT_QTY\",\"DLT_QTY\",\"LOAD_START_DATE_UTC\",\"LOAD_END_DATE_UTC\",\"LOAD_STAT_CODE\",\"TABLE_VERSION\") \n" +
        "VALUES (?,?,?,'0','0','0','0',?,?,'DONE',?)"
      val statement = conn.prepareStatement(sql,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY)
      statement.setString(1, tbName.toUpperCase)
      statement.setString(2, bkName.toLowerCase)
      // The start time fills both the extract date and the load start date; the row counts are
      // stored as zero.
      statement.setTimestamp(3, startTime)
      statement.setTimestamp(4, startTime)
      statement.setTimestamp(5, endTime)
      statement.setString(6, version)

      LogUtil.logProcess(sql)
      statement.execute()

      close(null,statement,conn)
    } finally {
      close(null, null, conn)
    }
  }

}
