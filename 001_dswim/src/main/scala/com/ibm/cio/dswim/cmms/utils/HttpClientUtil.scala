package com.ibm.cio.dswim.cmms.utils

import java.net.{HttpURLConnection, URL}
import java.nio.charset.StandardCharsets

import com.ibm.cio.dswim.cmms.constant.CmmPropertyEnum

object HttpClientUtil {

  /**
   * Posts the JSON to the event collector at the newrelic.url setting and logs the answer's status.
   */
  def sendMonitorStatics(json: String): Unit = {
    val conn = new URL(CmmPropertiesUtil.getProperty(CmmPropertyEnum.NEWRELIC_URL))
      .openConnection().asInstanceOf[HttpURLConnection]
    conn.setRequestMethod("POST")
    conn.setRequestProperty("Content-Type", "application/json")
    conn.setDoOutput(true)
    val out = conn.getOutputStream
    try out.write(json.getBytes(StandardCharsets.UTF_8)) finally out.close()
    LogUtil.logProcess("NEW RELIC RESPONSE: " + conn.getResponseCode + " " + json)
    conn.disconnect()
  }
}
