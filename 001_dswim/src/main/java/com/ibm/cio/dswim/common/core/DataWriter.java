/*
 * Writes DataFrames to object storage at the zone's bucket prefix plus db.table plus version,
 * replacing whatever is already there. Integration writes use parquet and delta writes use avro.
 * An optional partition count repartitions the data first, which sets how many parallel write
 * tasks and output files there are.
 */
package com.ibm.cio.dswim.common.core;

import com.ibm.cio.dswim.common.constant.FileTypeEnum;
import com.ibm.cio.dswim.common.constant.ZoneEnum;
import com.ibm.cio.dswim.common.cos.BucketService;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataWriter {
	private static final Logger logger = LoggerFactory.getLogger(DataWriter.class);
	private BucketService bucketService;

	public DataWriter() {
		bucketService = new BucketService();
	}

	public void writeToCosIntegration(Dataset<Row> df, String dbTb, String version, Integer partitionNum) {
		writeToCos(FileTypeEnum.PARQUET, df, ZoneEnum.INTEGRATION, dbTb, version, partitionNum);
	}

	public void writeToCosDelta(Dataset<Row> df, String dbTb, String version, Integer partitionNum) {
		writeToCos(FileTypeEnum.AVRO, df, ZoneEnum.DELTA, dbTb, version, partitionNum);
	}

	public void writeToCos(FileTypeEnum type, Dataset<Row> df, ZoneEnum zone, String dbTb, String version,
			Integer partitionNum) {
		// todo : is it better to get bucket name from schema or table name
		String outputPath = bucketService.getBucketPathPre(zone) + "/" + dbTb + "/" + version;
		writeToCos(type, df, outputPath, partitionNum);
	}

	public void writeToCos(FileTypeEnum type, Dataset<Row> df, String outputPath, Integer partitionNum) {
		// A null or non-positive count leaves the partitioning as it is; otherwise repartition
		// shuffles the data into exactly that many partitions.
		if (null != partitionNum && partitionNum > 0)
			writeToCos(type, df.repartition(partitionNum), outputPath);
		else
			writeToCos(type, df, outputPath);
	}

	public void writeToCos(FileTypeEnum type, Dataset<Row> df, String outputPath) {
		String outputType = type.toString();
		// The path written is lowercased, while the log lines show the original case.
		String path = outputPath.toLowerCase();
		// The cases match the FileTypeEnum.toString values, and each one sets a format-specific
		// compression; the default uses Spark's configured default source format.
		switch (outputType) {
		case "orc":
			logger.info("write data ro cos ,format:orc : " + outputType + ",path:" + outputPath);

			df.write().format(outputType).mode("overwrite").option("orc.compress", "ZLIB").save(path);
			break;
		case "avro":
			logger.info("write data ro cos ,format:avro : " + outputType + ",path:" + outputPath);
			df.write().format(outputType).mode("overwrite").option("compression", "deflate").save(path);
			break;
		case "parquet":
			logger.info("write data ro cos ,format:parquet : " + outputType + ",path:" + outputPath);
			df.write().mode("overwrite").option("parquet.compression", "gzip").parquet(path);
			break;
		default:

			df.write().mode("overwrite").save(path);
		}
	}
}
