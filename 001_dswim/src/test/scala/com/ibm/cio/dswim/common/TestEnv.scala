/*
 * Shared helpers for the tests. spark() starts the DB2 stub with its SQL scripts and makes the
 * session active, while jdbc and conn reach that same local database.
 */
package com.ibm.cio.dswim.common

import java.sql.Connection

import com.ibm.cio.dswim.common.conf.JdbcConnection
import com.ibm.cio.dswim.common.core.SparkSessionManager
import com.ibm.cio.dswim.common.util.DBUtil
import org.apache.spark.sql.SparkSession

/** Stand-ins and the session the tests share (settings come from the surefire system properties). */
object TestEnv {
  val dbUrl = "jdbc:db2://localhost:50000/BLUDB"

  def spark(): SparkSession = {
    stubs.db2.Db2Server.main(Array("utol.sql", "dswim_demo.sql"))
    val spark = SparkSessionManager.getSparkSession()
    SparkSession.setActiveSession(spark)
    spark
  }

  def registry(): String = {
    stubs.schemaregistry.SchemaRegistryServer.main(Array(getClass.getResource("/schemas").getPath))
    "http://localhost:8081"
  }

  def jdbc(): JdbcConnection = new JdbcConnection(dbUrl, "db2inst1", "db2inst1")

  def conn(): Connection = DBUtil.getConnection(jdbc().getSinkProperties)

  /**
   * This is null when the property is not set.
   */
  def cosRoot: String = System.getProperty("spark.hadoop.fs.cos.local.root")

  /** What main prints on System.out. */
  def captured(main: => Unit): String = {
    val out = new java.io.ByteArrayOutputStream()
    val saved = System.out
    System.setOut(new java.io.PrintStream(out, true))
    // The finally block restores System.out even when main throws, and autoflush on the
    // PrintStream pushes each println into the buffer.
    try main finally System.setOut(saved)
    out.toString
  }
}
