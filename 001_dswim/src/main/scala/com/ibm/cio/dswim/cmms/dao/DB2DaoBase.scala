/*
 * Base for DB2 DAOs: it loads the JCC driver, opens connections from the configured URL and secret
 * credentials, and closes JDBC resources.
 */
package com.ibm.cio.dswim.cmms.dao

import java.sql.{Connection, DriverManager, ResultSet}

import com.ibm.cio.dswim.cmms.constant.{CmmPropertyEnum, SecretPropertyEnum}
import com.ibm.cio.dswim.cmms.utils.{CmmPropertiesUtil, LogUtil, SecretPropertiesUtil}

class DB2DaoBase {

  Class.forName("com.ibm.db2.jcc.DB2Driver")

  def getConn(): Connection = {
    LogUtil.logProcess("connect to dashdb")
    val jdbcUrl = CmmPropertiesUtil.getProperty(CmmPropertyEnum.DASHDB_URL)
    val user = SecretPropertiesUtil.getProperty(SecretPropertyEnum.DASHDB_USER)
    val pwd = SecretPropertiesUtil.getProperty(SecretPropertyEnum.DASHDB_PASS)
    val url = jdbcUrl+":sslConnection=true;"
    // Each call opens a new SSL connection; the caller owns it and must close it.
    DriverManager.getConnection(url, user, pwd)
  }




  /**
   * Closes the result set, then the statement, then the connection, skipping nulls; an exception
   * stops the remaining closes and is only printed, never rethrown.
   */
  def close(rs: ResultSet, statement: java.sql.Statement, conn: Connection) {
    try {
      if (rs != null) {
        rs.close
      }
      if (statement != null) {
        statement.close
      }
      if (conn != null) {
        conn.close
      }
    } catch {
      case ex: Exception => {
        println("JDBC CLOSE FAILED ," + ex.getMessage)
      }
    }
  }
}
