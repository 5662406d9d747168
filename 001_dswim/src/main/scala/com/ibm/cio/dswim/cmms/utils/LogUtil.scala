package com.ibm.cio.dswim.cmms.utils

import org.slf4j.LoggerFactory

/**
 * Job log lines. Process lines go out at WARN, since the session's log level is WARN.
 */
object LogUtil {
  private val logger = LoggerFactory.getLogger("com.ibm.cio.dswim.cmms")

  def logProcess(msg: String): Unit = logger.warn(msg)

  def logError(msg: String): Unit = logger.error(msg)
}
