/*
 * Runs a single job that inserts a version record for TEST.TABLE_TEST in the integration bucket,
 * executes the SQL in common.sql and prints the result, then writes the record back with status
 * DONE or FAILED, stops Spark and exits with 0 or -1.
 */
package com.ibm.cio.dswim.common;

import com.ibm.cio.dswim.common.constant.StatusEnum;
import com.ibm.cio.dswim.common.constant.ZoneEnum;
import com.ibm.cio.dswim.common.core.SparkSessionManager;
import com.ibm.cio.dswim.common.core.SqlRunner;
import com.ibm.cio.dswim.common.cos.BucketService;
import com.ibm.cio.dswim.common.dao.TableMetaService;
import com.ibm.cio.dswim.common.dao.entity.TableVersion;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DemoMain {
	private static final Logger logger = LoggerFactory.getLogger(DemoMain.class);
	private static String outputTable = "TEST.TABLE_TEST";
	public static SparkSession spark;

	public static void main(String[] args) throws Exception {
		// The session must exist before SqlRunner is built, because its DataReader calls
		// SparkSession.getActiveSession() and then get() on the result.
		spark = SparkSessionManager.getSparkSession();
		TableMetaService tableMetaService = new TableMetaService();
		logger.info("here");
		BucketService bucketService = new BucketService();
		TableVersion version = new TableVersion(outputTable, bucketService.getBucketName(ZoneEnum.INTEGRATION));
		try {
			tableMetaService.insertTableVersion(version);
			Dataset<Row> df = new SqlRunner().execSqlFromFile("common.sql");
			df.show();
			// DONE is set only after show(), which runs the query, so errors raised while
			// executing it still reach the catch.
			version.setLoadStatCode(StatusEnum.DONE);
		} catch (Exception e) {
			version.setLoadStatCode(StatusEnum.FAILED);
			logger.error(e.getMessage());
			e.printStackTrace();
			tableMetaService.updateTableVersion(version);
			spark.stop();
			System.exit(-1);
		} finally {
			// The catch writes FAILED itself, since its System.exit(-1) ends the JVM before this block.
			tableMetaService.updateTableVersion(version);
			spark.stop();
			System.exit(0);
		}
	}
}
