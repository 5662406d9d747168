package com.ibm.cio.dswim.cmms.recon.entity

import scala.beans.BeanProperty

import org.json.JSONObject

/**
 * The outcome of one recon: DONE when both sides agree, WARNING when not.
 */
class ReconStatusEntity {
  @BeanProperty var tableName: String = ""
  @BeanProperty var environment: String = ""
  @BeanProperty var jobStatus: String = ""

  /** The status as one New Relic event (an array holding one event object). */
  def toNewRelicJSON(): String = {
    val event = new JSONObject()
      .put("eventType", "ReconStatus")
      .put("tableName", tableName)
      .put("environment", environment)
      .put("jobStatus", jobStatus)
    "[" + event.toString + "]"
  }
}
