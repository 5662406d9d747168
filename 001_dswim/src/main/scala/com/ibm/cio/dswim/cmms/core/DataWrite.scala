/*
 * Saves a DataFrame to an output path, always in overwrite mode, with compression chosen from the
 * format name. The overload taking a partition count coalesces to that many partitions, then
 * delegates.
 */
package com.ibm.cio.dswim.cmms.core

import org.apache.spark.sql.DataFrame

import com.ibm.cio.dswim.cmms.utils.LogUtil

/**
 * save source data into target storage
 */
object DataWrite {

  def writeToCos(sourceType: String, df: DataFrame, outputPath: String, partitionNum: Int): Unit = {
    writeToCos(sourceType, df.coalesce(partitionNum), outputPath)
  }

  def writeToCos(sourceType: String, df: DataFrame, outputPath: String): Unit = {
    sourceType match {
      case "orc" =>
        df.write.format(sourceType).mode("overwrite").option("orc.compress", "ZLIB").save(outputPath)
      case "avro" =>
        df.write.format(sourceType).mode("overwrite").option("compression", "deflate").save(outputPath)
      case "parquet" =>
        df.write.format(sourceType).mode("overwrite").save(outputPath)
      // Any other format name is not passed to the writer, so Spark's configured default source is
      // used.
      case _ =>
        df.write.mode("overwrite").save(outputPath)
        LogUtil.logProcess("Default write!!!")
    }
  }
}
