/*
 * Reconciles one table between its parquet copy in COS and its DashDB copy by building a
 * ReconEntity summary (row count plus two values) from each side and posting both through
 * HttpClientUtil. The two entry points share one shape: get the integration bucket name and a
 * Spark session, build the DB summary and then the COS summary, and pass both to sendToRelic. They
 * differ only in the builders they call, averaging the two named columns or evaluating them as
 * caller-written SQL expressions. Any exception is logged with its stack trace and ends the
 * process with exit code -1.
 */
package com.ibm.cio.dswim.cmms.recon

import com.ibm.cio.dswim.cmms.core.SparkSessionManager
import com.ibm.cio.dswim.cmms.utils.HttpClientUtil
import com.ibm.cio.dswim.cmms.recon.entity.ReconStatusEntity
import com.ibm.cio.dswim.cmms.recon.entity.ReconEntity
import com.ibm.cio.dswim.cmms.utils.LogUtil
import com.ibm.cio.dswim.cmms.utils.CosUtils

object ReconCommon {

  def cmpCosAndDb(dbTbName: String, environment: String, cmpKeys: Seq[String]): Unit = {
    val bkName = CosUtils.getIntegrationBktName()
    val spark = SparkSessionManager.getSparkSession()
    try {
      val dbStatics: ReconEntity = ReconDashDb.genStatics(dbTbName, cmpKeys)

      val cosStatics: ReconEntity =
        ReconCos.genCosStatics(spark, bkName, dbTbName, cmpKeys)

      sendToRelic(dbTbName, environment, dbStatics, cosStatics)
    } catch {
      case ex: Exception =>
        LogUtil.logProcess("Exeception : " + ex.getMessage)
        ex.printStackTrace()
        // A nonzero exit code lets the job runner see that the reconciliation failed rather than
        // returning normally.
        sys.exit(-1)
    } finally {
      spark.stop()
    }
  }

  def cmpCosAndDbBySql(dbTbName: String, environment: String, cmpKeys: Seq[String]): Unit = {
    val bkName = CosUtils.getIntegrationBktName()
    val spark = SparkSessionManager.getSparkSession()
    try {
      val dbStatics: ReconEntity = ReconDashDb.genStaticsBySql(dbTbName, cmpKeys)

      val cosStatics: ReconEntity =
        ReconCos.genCosStaticsBySql(spark, bkName, dbTbName, cmpKeys)

      sendToRelic(dbTbName, environment, dbStatics, cosStatics)
    } catch {
      case ex: Exception =>
        LogUtil.logProcess("Exeception : " + ex.getMessage)
        ex.printStackTrace()
        sys.exit(-1)
    } finally {
      spark.stop()
    }
  }
  
  def sendToRelic(dbTbName:String, environment : String, dbStatics : ReconEntity, cosStatics : ReconEntity) : Unit = {
    // The DB builder always sets version to empty, so copying the COS version here gives both
    // posted records the same version.
    dbStatics.setVersion(cosStatics.getVersion())
    val environmentUpper = environment.toUpperCase()
    dbStatics.setEnvironment(environmentUpper)
    cosStatics.setEnvironment(environmentUpper)

    // This result sets the job status below: true gives DONE and false gives WARNING.
    val same = dbStatics.compare(cosStatics)

    LogUtil.logProcess("COS and DashDB Compare RET:" + same)

    LogUtil.logProcess("SEND DATA TO NEW RELIC!!!")
    // Both summaries are posted whether or not they match, DB first and then COS, so the raw
    // numbers stay visible even on a WARNING.
    HttpClientUtil.sendMonitorStatics(dbStatics.toNewRelicJSON())
    HttpClientUtil.sendMonitorStatics(cosStatics.toNewRelicJSON())

    val statusEntity = new ReconStatusEntity()
    statusEntity.setTableName(dbTbName)
    
    statusEntity.setEnvironment(environmentUpper)
    if (same) {
      statusEntity.setJobStatus("DONE")
    } else {
      statusEntity.setJobStatus("WARNING")
    }
    HttpClientUtil.sendMonitorStatics(statusEntity.toNewRelicJSON())
  }
}
