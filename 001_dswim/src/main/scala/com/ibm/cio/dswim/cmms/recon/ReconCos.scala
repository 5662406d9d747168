/*
 * Builds the COS-side ReconEntity for a table. It looks up the table's version with
 * CloudLoadLogDao.getTableLV, reads the parquet files stored under that version, and fills the
 * count and two values. genCosStatics averages the columns named by quotes(0) and quotes(1) with
 * the DataFrame API. genCosStaticsBySql trims the frame, registers it as view "tb" and splices
 * both quotes entries into a SQL select. Both methods read only the first two entries of quotes,
 * so it must hold at least two.
 */
package com.ibm.cio.dswim.cmms.recon

import org.apache.spark.sql.SparkSession
import org.apache.spark.sql.functions.avg
import com.ibm.cio.dswim.cmms.recon.entity.ReconEntity
import com.ibm.cio.dswim.cmms.dao.CloudLoadLogDao
import com.ibm.cio.dswim.cmms.utils.LogUtil
import com.ibm.cio.dswim.cmms.core.DataframeFunction

object ReconCos {

  @Deprecated
  def genCosStatics(
      spark: SparkSession,
      bkName: String,
      dbTb: String,
      quotes: Seq[String]): ReconEntity = {
    val version = CloudLoadLogDao.getTableLV(bkName, dbTb)
    val cosPath = s"cos://${bkName}.service/${dbTb}/${version}".toLowerCase()

    LogUtil.logProcess(cosPath)

    import spark.implicits._
    val cosDF = spark.read.format("parquet").load(cosPath.trim())

    val reconEntityCos = new ReconEntity()
    reconEntityCos.setTableName(dbTb.toUpperCase())
    reconEntityCos.setVersion(version)
    reconEntityCos.setSource("COS")

    // An empty frame leaves the count and both values at the entity's defaults.
    if (null != cosDF && !cosDF.isEmpty) {
      reconEntityCos.setCnt(cosDF.count())
      reconEntityCos.setValue1(
        cosDF.agg(avg(quotes(0))).first.getDecimal(0))
      reconEntityCos.setValue2(
        cosDF.agg(avg(quotes(1))).first.getDecimal(0))
    }

    LogUtil.logProcess("COS TABLENAME: " + reconEntityCos.getTableName
      + ",VERSION:"+reconEntityCos.getVersion()
      + " ,SOURCE:" + reconEntityCos.getSource
      + ", COUNT:" + reconEntityCos.getCnt
      + ", VALUE1:"
      + reconEntityCos.getValue1 + " , VALUE2:"
      + reconEntityCos.getValue2)

    reconEntityCos
  }

  def genCosStaticsBySql(
      spark: SparkSession,
      bkName: String,
      dbTb: String,
      quotes: Seq[String]): ReconEntity = {
    val version = CloudLoadLogDao.getTableLV(bkName, dbTb)

    val cosPath = s"cos://${bkName}.service/${dbTb}/${version}".toLowerCase()

    LogUtil.logProcess(cosPath)

    spark.read.format("parquet").load(cosPath.trim())
    .transform { df => DataframeFunction.trimDF(df) }
    .createOrReplaceTempView("tb")
    
    // The quotes entries go in verbatim as select expressions next to count(1), for example
    // "sum(AMT)". They must be aggregates so that the query returns a single row.
    val df = spark.sql("SELECT count(1)," + quotes(0) + "," + quotes(1) + " FROM tb")

    val reconEntityCos = new ReconEntity()
    reconEntityCos.setTableName(dbTb.toUpperCase())
    reconEntityCos.setVersion(version)
    reconEntityCos.setSource("COS")

    if (null != df && !df.isEmpty) {
      // Spark types count(1) as a long, hence getLong.
      reconEntityCos.setCnt(df.first().getLong(0))
      // Going through toString turns any numeric result type into a BigDecimal. A null aggregate,
      // such as a sum over an empty version, leaves the value at its default, as on the DB side.
      if (null != df.first().get(1)) {
        reconEntityCos.setValue1(BigDecimal(df.first().get(1).toString()))
      }
      if (null != df.first().get(2)) {
        reconEntityCos.setValue2(BigDecimal(df.first().get(2).toString()))
      }
    }

    LogUtil.logProcess("COS TABLENAME: " + reconEntityCos.getTableName
      + ",VERSION:"+reconEntityCos.getVersion()
      + " ,SOURCE:" + reconEntityCos.getSource
      + ", COUNT:" + reconEntityCos.getCnt
      + ", VALUE1:"
      + reconEntityCos.getValue1 + " , VALUE2:"
      + reconEntityCos.getValue2)

    reconEntityCos
  }
  
}
