package com.ibm.cio.dswim.cmms.core

import java.util.Properties

import org.apache.spark.sql.SparkSession

/**
 * Create the Spark Session and set the Log Level to Warn
 */
object SparkSessionManager {
  var spark: SparkSession = null;
  var props: Properties = new Properties();

  def getSparkSession(): SparkSession = {
    // getOrCreate returns any session that already exists, and every call reassigns spark and sets
    // WARN again.
    spark = SparkSession.builder
                 .config("spark.sql.parquet.compression.codec", "gzip")
                 .getOrCreate();
    spark.sparkContext.setLogLevel("WARN")
    spark
  }

}
