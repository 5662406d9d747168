package com.ibm.cio.dswim.cmms.constant

// Used for properties item, it should be loaded by configuration file
object CmmPropertyEnum extends Enumeration {
  type CmmPropertyEnum = Value
  /**
   * Each string is the property key; renaming a val keeps the key, changing the string changes it.
   */
  val DASHDB_URL = Value("dashdb.url")
  val WEBDB_URL = Value("webdb.url")
  val ENVIRONMENT = Value("bigdata.environment")
  val FASTPASS_URL = Value("fastpass.url")
  val NEWRELIC_URL = Value("newrelic.url")
}
