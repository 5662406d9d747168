package com.ibm.cio.dswim.cmms.core

import com.ibm.cio.dswim.cmms.conf.JdbcConnection
import com.ibm.cio.dswim.cmms.constant.CmmPropertyEnum
import com.ibm.cio.dswim.cmms.constant.SecretPropertyEnum
import com.ibm.cio.dswim.cmms.dao.CloudLoadLogDao
import com.ibm.cio.dswim.cmms.db.DbTableLoad
import com.ibm.cio.dswim.cmms.utils.CmmPropertiesUtil
import com.ibm.cio.dswim.cmms.utils.CosUtils
import com.ibm.cio.dswim.cmms.utils.LogUtil
import com.ibm.cio.dswim.cmms.utils.SecretPropertiesUtil

/**
 * The connection, table loader and Spark session below are created when this object is first used,
 * so they already exist before main reads its arguments.
 */
object DataRecovery {

  val url = CmmPropertiesUtil.getProperty(CmmPropertyEnum.DASHDB_URL)
  val user = SecretPropertiesUtil.getProperty(SecretPropertyEnum.DASHDB_USER)
  val pwd = SecretPropertiesUtil.getProperty(SecretPropertyEnum.DASHDB_PASS)
  val conn = new JdbcConnection(url, user, pwd)
  val load = new DbTableLoad(conn)
  val spark = SparkSessionManager.getSparkSession()

  def main(args: Array[String]): Unit = {
    var tableName: String = null
    var partitionCols: String = null
    val argsLen = args.length
    if (argsLen < 1) {
      LogUtil.logError("Parameter is wrong,par1:tablename,par2,partitionColumn")
    } else if (argsLen == 1) {
      tableName = args(0)
    } else {
      tableName = args(0)
      partitionCols = args(1)
    }
    try {
      try {
        // The diff matches old and new rows on these two columns for every table recovered.
        val primaryKey = Seq("SERVICES_AGREEMENT", "LINE_ITEM_SEQUENCE_NUMBER")
        recoveryDashDBTable(tableName, partitionCols, primaryKey)
      }
      catch {
        case ex: Exception =>
          LogUtil.logError("ERROR:" + ex.getMessage)
          ex.printStackTrace()
          sys.exit(-1)
      }
    }
    catch {
      case ex: Throwable =>
        // Throwables that are not Exceptions, such as errors, end the job with status -1 too.
        LogUtil.logError("ERROR:" + ex.getMessage)
        ex.printStackTrace()
        sys.exit(-1)
    }
    sys.exit(0)
  }

  def recoveryDashDBTable(tableName: String, partitionColumn: String, primaryKey: Seq[String]): Unit = {
    val integrationBK = CosUtils.getIntegrationBktName()
    val deltaBK = CosUtils.getDeltaBktName()
    val latestPath = CloudLoadLogDao.getTableLVCosPath(integrationBK, tableName)
    // recovery new path
    val recoverPath = latestPath + "_recovery"
    //load last version data from cos
    val oldDF = spark.read.format("parquet").load(latestPath)
    oldDF.printSchema()
    // The column order of the last stored version is the reference for both the reload and the
    // diff.
    val colSeq = oldDF.schema.fieldNames.toSeq
    val dbDF = {
      // A second argument switches to the parallel load on that column, passing 10.
      if (partitionColumn == null) {
        load.loadDbTable(tableName);
      } else {
        load.loadDbTableParallel(tableName, partitionColumn, 10);
      }
    }
    //reorder columns, trim, and filter out the data that has been marked as deleted
    dbDF.printSchema()
    // Selecting by colSeq makes the reloaded frame match the stored column order before trimming
    // and diffing.
    val recoveredDF = dbDF.select(colSeq.head, colSeq.tail: _*).transform { df => DataframeFunction.trimDF(df) }.where("DELETED_FLAG=0")
    recoveredDF.printSchema()
    val deltaOutputPath = recoverPath.replace(integrationBK, deltaBK + "_recovery")

    println(latestPath)
    println(deltaOutputPath)
    val delta = DataDiff.genDiff(recoveredDF, oldDF, primaryKey, colSeq) //pass the table data retrieved from COS into GEN_DIFF function

    DataWrite.writeToCos("parquet", delta, deltaOutputPath) //Write delta file to COS. Overwrite!
    DataWrite.writeToCos("parquet", recoveredDF, latestPath) //Write full table to COS, after the delta has read the stored version. Overwrite!

  }

}
