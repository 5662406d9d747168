package com.ibm.cio.dswim.cmms.recon.entity

import scala.beans.BeanProperty

import org.json.JSONObject

/**
 * One side's statistics of a table (source DashDB or COS): row count and two values.
 */
class ReconEntity {
  @BeanProperty var tableName: String = ""
  @BeanProperty var version: String = ""
  @BeanProperty var source: String = ""
  @BeanProperty var environment: String = ""
  @BeanProperty var cnt: Long = 0L
  @BeanProperty var value1: BigDecimal = BigDecimal(0)
  @BeanProperty var value2: BigDecimal = BigDecimal(0)

  /**
   * Same count and same values; each pair of values is compared at the smaller of their two
   * scales, since the DB and Spark give averages to different numbers of decimals.
   */
  def compare(other: ReconEntity): Boolean = {
    def same(a: BigDecimal, b: BigDecimal): Boolean = {
      val scale = math.min(a.scale, b.scale)
      a.setScale(scale, BigDecimal.RoundingMode.HALF_UP) == b.setScale(scale, BigDecimal.RoundingMode.HALF_UP)
    }
    cnt == other.cnt && same(value1, other.value1) && same(value2, other.value2)
  }

  /** The statistics as one New Relic event (an array holding one event object). */
  def toNewRelicJSON(): String = {
    val event = new JSONObject()
      .put("eventType", "ReconStatics")
      .put("tableName", tableName)
      .put("version", version)
      .put("source", source)
      .put("environment", environment)
      .put("cnt", cnt)
      .put("value1", value1.bigDecimal)
      .put("value2", value2.bigDecimal)
    "[" + event.toString + "]"
  }
}
