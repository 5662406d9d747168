/*
 * Builds a JDBC URL plus a Properties object preset for the DB2 driver over SSL with the given
 * user and password; the reSet methods mutate that same Properties, so call them before it is used
 * to connect.
 */
package com.ibm.cio.dswim.cmms.conf

import java.util.Properties

class JdbcConnection(dbUrl: String, user: String, password: String) {
  //default config
  val url = dbUrl
  val properties = new Properties()
  properties.put("driver", "com.ibm.db2.jcc.DB2Driver")
  properties.put("user", user)
  properties.put("password", password)
  properties.put("sslConnection", "true")
  properties.put("sslTrustStoreLocation", "/opt/spark/secrets/cacerts/cacerts")
  properties.put("sslTrustStorePassword", "<TRUSTSTORE_PASSWORD>")

  def reSetSslInfo(conn: String, location: String, pwd: String): Unit = {
    properties.put("sslConnection", conn)
    properties.put("sslTrustStoreLocation", location)
    properties.put("sslTrustStorePassword", pwd)
  }

  def reSetDriver(driver: String): Unit = {
    properties.put("driver", driver)
  }

}
