/*
 * Provides Spark helpers that load DB2 tables over JDBC, or parquet data from cloud object
 * storage, and register each result as a temporary view named after the table. readJDBC reloads
 * the properties file on every call and assembles an SSL JDBC URL with credentials from it.
 * initSrcTableTempView repeats that call for each table in a map, and main reads one fixed table
 * and prints it.
 */
package com.ibm.cio.dswim.common.test;

import com.google.common.collect.Multimap;
import com.ibm.cio.dswim.common.core.DataframeFunction;
import com.ibm.cio.dswim.common.core.SparkSessionManager;
import com.ibm.cio.dswim.common.cos.SparkCosRun;
import com.ibm.cio.dswim.common.dao.SecretPropertiesUtil;

import java.util.Properties;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;
import org.apache.spark.sql.functions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestDB2DssDao {

	private static final Logger logger = LoggerFactory.getLogger(TestDB2DssDao.class);

	public static Dataset<Row> readJDBC(String tabName, SparkSession spark) {
		String configPath = "/Users/exampleuser/Documents/dss_secret.conf";
		SecretPropertiesUtil.loadConf(configPath);
		String jdbcUrl = SecretPropertiesUtil.getProperty("jdbc.url");
		String sslLocation = SecretPropertiesUtil.getProperty("jdbc.ssl.location");
		String sslPwd = SecretPropertiesUtil.getProperty("jdbc.ssl.pass");
		String user = SecretPropertiesUtil.getProperty("jdbc.user");
		String pwd = SecretPropertiesUtil.getProperty("jdbc.pwd");

		// DB2 connection properties follow a colon after the base URL, and each one ends with a
		// semicolon.
		String url = jdbcUrl + ":" + "sslConnection=true" + ";" + "sslTrustStoreLocation=" + sslLocation + ";"
				+ "sslTrustStorePassword=" + sslPwd + ";";
		Properties prop = new Properties();
		prop.put("user", user);
		prop.put("password", pwd);
		prop.put("driver", "com.ibm.db2.jcc.DB2Driver");
		return spark.read().jdbc(url, tabName, prop);
	}

	public static void initSrcTableTempView(Multimap<String, String> srcTableMap, SparkCosRun runner) {
		// Each key/value pair is visited. The value is the table that is read, and the key with
		// its dots turned into underscores becomes the view name, so a repeated key replaces the
		// earlier view.
		srcTableMap.forEach((schema, tableName) -> {
			Dataset<Row> dataset = readJDBC(tableName, runner.spark);
			dataset.createOrReplaceTempView(schema.replace(".", "_"));
			dataset.show(false);
			logger.info("create temp view {} successfully", schema.replace(".", "_"));
		});
	}

	public static String getPath(String bkName, String tabName, String version) {
		return ("cos://" + bkName + ".service" + "/" + tabName + "/" + version).toLowerCase().trim();
	}

	public static void testInitSrcTabTmpView(SparkCosRun runner, String bkName, String tabName, String tabVersion) {
		String path = getPath(bkName, tabName, tabVersion);
		// The broadcast hint lets joins against this view copy it to each executor instead of
		// shuffling.
		Dataset<Row> dataset = functions.broadcast(DataframeFunction.trimDF(runner.readParquetPath(path)));
		dataset.createOrReplaceTempView(tabName.replace(".", "_"));
		dataset.show(false);
		logger.info("create temp view {} successfully", tabName.replace(".", "_"));
	}

	public static void main(String[] args) {

		SparkSession spark = SparkSessionManager.getSparkSession();

		try {
			Dataset<Row> df = readJDBC("sods2.QUOTE_LINE_ITEM", spark);
			df.show();
		} catch (Exception ex) {

			logger.error("error:", ex);
			return;
		} finally {
			// This runs even after the early return in the catch, so the session is closed on both
			// paths.
			spark.close();
		}
	}
}
