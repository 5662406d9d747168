/*
 * Keeps one SparkSession in a static field, building it on the first call and setting its log
 * level to INFO.
 */
package com.ibm.cio.dswim.common.core;

import org.apache.spark.sql.SparkSession;

public class SparkSessionManager {
	public static SparkSession spark;

	public static SparkSession getSparkSession() {
		if (null == spark) {
			spark = SparkSession.builder().getOrCreate();
			spark.sparkContext().setLogLevel("INFO");
		}
		return spark;
	}
}
