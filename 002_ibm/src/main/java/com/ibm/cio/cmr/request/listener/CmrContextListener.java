package com.ibm.cio.cmr.request.listener;

import org.apache.log4j.PropertyConfigurator;

/**
 * Starts the CMR context: logging is configured from a log4j properties file on the classpath.
 */
public class CmrContextListener {

  /**
   * @param log4jFile
   *          name of the log4j properties file on the classpath, e.g. batch-log4j.properties
   * @param web
   *          true when started inside the web application; batch runs pass false
   */
  public static void startCMRContext(String log4jFile, boolean web) {
    PropertyConfigurator.configure(CmrContextListener.class.getClassLoader().getResource(log4jFile));
  }

}
