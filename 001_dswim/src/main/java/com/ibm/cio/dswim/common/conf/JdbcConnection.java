/*
 * Holds DB2 connection settings and fills one shared Properties object, for Spark JDBC reads
 * through getProperties or for a sink through getSinkProperties, with each call adding its keys to
 * that same object and returning it. The truststore path comes from the Spark setting
 * spark.conf.local.cacerts and is read once in the constructor, so an active SparkSession is
 * needed before construction.
 */
package com.ibm.cio.dswim.common.conf;

import java.util.Properties;

import org.apache.spark.sql.SparkSession;

public class JdbcConnection {
	private String dbUrl;
	private String user;
	private String password;
	private Properties properties = new Properties();
	private String sslLocation;

	public JdbcConnection(String dbUrl, String user, String password) {
		this.dbUrl = dbUrl;
		this.user = user;
		this.password = password;
		// getActiveSession returns a Scala Option, and get() throws NoSuchElementException when no
		// session is active.
		SparkSession spark = SparkSession.getActiveSession().get();
		sslLocation = spark.conf().get("spark.conf.local.cacerts", "/opt/spark/secrets/cacerts/cacerts");
	}

	/**
	 * @return the dbUrl
	 */
	public String getDbUrl() {
		return dbUrl;
	}

	/**
	 * @param dbUrl the dbUrl to set
	 */
	public void setDbUrl(String dbUrl) {
		this.dbUrl = dbUrl;
	}

	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param user the user to set
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the properties
	 */
	public Properties getProperties() {
		// Every call writes these keys again, so values set earlier by reSetSslInfo or reSetDriver
		// are replaced.
		properties.put("driver", "com.ibm.db2.jcc.DB2Driver");
		properties.put("user", user);
		properties.put("password", password);
		properties.put("sslConnection", "true");
		System.out.println(sslLocation);
		properties.put("sslTrustStoreLocation", sslLocation);
		properties.put("sslTrustStorePassword", "<TRUSTSTORE_PASSWORD>");
		return properties;
	}

	/**
	 * @return the properties
	 */
	public Properties getSinkProperties() {
		// Uses different key names from getProperties; since both methods write the same object,
		// calling both leaves both key sets in it.
		properties.put("dbUrl", dbUrl);
		properties.put("dbDriver", "com.ibm.db2.jcc.DB2Driver");
		properties.put("dbUser", user);
		properties.put("dbPass", password);
		properties.put("sslConnection", "true");
		System.out.println(sslLocation);
		properties.put("sslTrustStoreLocation", sslLocation);
		properties.put("trustorePass", "<TRUSTSTORE_PASSWORD>");
		return properties;
	}

	/**
	 * Takes effect only when called after getProperties, which would otherwise write these three
	 * keys again.
	 */
	public void reSetSslInfo(String conn, String location, String pwd) {
		properties.put("sslConnection", conn);
		properties.put("sslTrustStoreLocation", location);
		properties.put("sslTrustStorePassword", pwd);
	}

	public void reSetDriver(String driver) {
		properties.put("driver", driver);
	}

	public static void main(String[] args) {
		SparkSession.builder().getOrCreate();
		JdbcConnection jdbcConnection = new JdbcConnection("1", "2", "3");
		System.out.println(jdbcConnection.getProperties().getProperty("driver"));
	}
}
