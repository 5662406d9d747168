package com.ibm.cio.dswim.cmms.utils

import java.io.FileInputStream
import java.util.Properties

import org.apache.spark.SparkFiles

import com.ibm.cio.dswim.cmms.constant.CmmPropertyEnum.CmmPropertyEnum

/**
 * The config file JobProperties reads, named by spark.conf.local.dsw_config. It is read from the
 * system properties (where spark-submit and the build put spark.* settings), so no Spark session
 * is needed; without it the copy distributed through SparkFiles is read.
 */
object CmmPropertiesUtil {
  lazy val props: Properties = {
    val path = sys.props.getOrElse("spark.conf.local.dsw_config", SparkFiles.get("dsw_config.conf"))
    val p = new Properties()
    val in = new FileInputStream(path)
    try p.load(in) finally in.close()
    p
  }

  /** Looks up by the enum's string and returns null when the key is absent. */
  def getProperty(key: CmmPropertyEnum): String = props.getProperty(key.toString)
}
