package com.ibm.cio.dswim.cmms.utils

import java.io.FileInputStream
import java.util.Properties

import com.ibm.cio.dswim.cmms.constant.SecretPropertyEnum.SecretPropertyEnum

/**
 * The secret file JobProperties reads, named by spark.conf.local.dsw_secret (read from the system
 * properties, so no Spark session is needed), with JobProperties' default path.
 */
object SecretPropertiesUtil {
  lazy val props: Properties = {
    val path = sys.props.getOrElse("spark.conf.local.dsw_secret", "/opt/spark/secrets/dsw_secret.conf")
    val p = new Properties()
    val in = new FileInputStream(path)
    try p.load(in) finally in.close()
    p
  }

  /** Looks up by the enum's string and returns null when the key is absent. */
  def getProperty(key: SecretPropertyEnum): String = props.getProperty(key.toString)
}
