/*
 * Loads a schema-qualified table as trimmed parquet from a landing bucket, at a path resolved by
 * CloudLoadLogDao. The bucket is either passed in or taken from CosUtils.
 */
package com.ibm.cio.dswim.cmms.core

import org.apache.spark.sql.DataFrame
import org.apache.spark.sql.SparkSession
import com.ibm.cio.dswim.cmms.utils.LogUtil
import com.ibm.cio.dswim.cmms.utils.CosUtils
import com.ibm.cio.dswim.cmms.dao.CloudLoadLogDao

object DataRead {

  /**
   * Returns the trimmed DataFrame after registering it, so later SQL can query it by tbName.
   */
  def loadLandingTable(spark: SparkSession, bkName: String, schemaName: String, tbName: String): DataFrame = {
    val dbTbName = s"$schemaName.$tbName"
    LogUtil.logProcess("LOAD DATA :" + tbName)
    val df = DataframeFunction.trimDF(spark.read.format("parquet").load(CloudLoadLogDao.getTableLVCosPath(bkName, dbTbName)))
    // The view uses the bare table name, so loading the same name from another schema replaces it.
    df.createOrReplaceTempView(tbName)
    df
  }

  /**
   * Uses the default landing bucket and delegates to the four-argument overload.
   */
  def loadLandingTable(spark: SparkSession, schemaName: String, tbName: String): DataFrame = {
    val bkName = CosUtils.getLandingBktName()
    this.loadLandingTable(spark, bkName, schemaName, tbName)
  }
  
  /**
   * Does the same read but registers no view, so an existing view of that name is left unchanged.
   */
  def loadLandingTableWithOutTempView(spark: SparkSession, schemaName: String, tbName: String) = {
    val bkName = CosUtils.getLandingBktName()
    val dbTbName = s"$schemaName.$tbName"
    LogUtil.logProcess("LOAD DATA :" + tbName)
    DataframeFunction.trimDF(spark.read.format("parquet").load(CloudLoadLogDao.getTableLVCosPath(bkName, dbTbName)))
  }

}
