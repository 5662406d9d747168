/*
 * Loads DB2 tables into Spark DataFrames over JDBC, applies trimDF and registers each result as a
 * temp view. Reads use uncommitted isolation with a fetch size of 10000. The parallel variant
 * splits the read by a computed bucket column.
 */
package com.ibm.cio.dswim.cmms.db

import com.ibm.cio.dswim.cmms.conf.JdbcConnection
import com.ibm.cio.dswim.cmms.core.SparkSessionManager
import com.ibm.cio.dswim.cmms.core.DataframeFunction.trimDF
import org.apache.spark.sql.DataFrame

class DbTableLoad(jdbcConn: JdbcConnection) {
  val spark = SparkSessionManager.getSparkSession
  def loadDbTable(tableName: String, tableSql: String):DataFrame = {
    val df = spark.read.option("fetchsize", 10000)
      .option("isolationLevel", "READ_UNCOMMITTED")
      .jdbc(jdbcConn.url, tableSql, jdbcConn.properties)
       .transform(trimDF)
    // View names replace dots, so "SCH.TAB" becomes view SCH_TAB; this overload names the view
    // from tableName but reads tableSql.
    val tempTableName = tableName.replace(".", "_")
    df.createOrReplaceTempView(tempTableName)

    df
  }

  def loadDbTable(tableName: String):DataFrame = {
    val df = spark.read.option("fetchsize", 10000)
      .option("isolationLevel", "READ_UNCOMMITTED")
      .jdbc(jdbcConn.url, tableName, jdbcConn.properties)
       .transform(trimDF)
    val tempTableName = tableName.replace(".", "_")
    df.createOrReplaceTempView(tempTableName)

    df
  }

  def loadDbTableParallel(tableName: String, partitionColumn: String, numPartitions: Int): DataFrame = {
    // bucket the rows by MOD of the partition column so each bucket can be read in parallel
    val dbtable = "(SELECT MOD("+partitionColumn+", "+numPartitions+") AS HASH_CODE, T.* FROM " + tableName.toUpperCase + " AS T) AS SUBTAB"
    // Bounds 0 and numPartitions give Spark a stride of 1, so with 4 partitions each reads one
    // HASH_CODE value from 0 to 3; the first also takes values below 1, such as negative MOD
    // results.
    val df = spark.read.option("numPartitions",numPartitions)
      .option("partitionColumn","HASH_CODE")
      .option("driver","com.ibm.db2.jcc.DB2Driver")
      .option("lowerBound", 0)
      .option("upperBound", numPartitions)
      .option("fetchsize", 10000)
      .option("isolationLevel", "READ_UNCOMMITTED")
      .jdbc(jdbcConn.url, dbtable, jdbcConn.properties)
      .drop("HASH_CODE")
      .transform(trimDF)

    val tempTableName = tableName.replace(".", "_")
    df.createOrReplaceTempView(tempTableName)

    df
  }
}
