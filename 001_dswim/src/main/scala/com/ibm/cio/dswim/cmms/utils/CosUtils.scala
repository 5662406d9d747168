package com.ibm.cio.dswim.cmms.utils

import com.ibm.cio.dswim.cmms.constant.CmmPropertyEnum

/**
 * Bucket names by BucketService's rule, "dsw-data-" + zone + "-" + environment, with the
 * environment from the config file (no Spark session needed).
 */
object CosUtils {
  private def bucketName(zone: String): String =
    "dsw-data-" + zone + "-" + CmmPropertiesUtil.getProperty(CmmPropertyEnum.ENVIRONMENT)

  def getLandingBktName(): String = bucketName("landing")

  def getIntegrationBktName(): String = bucketName("integration")

  def getDeltaBktName(): String = bucketName("delta")
}
