/*
 * Loads stored tables into Spark DataFrames by asking TableMetaService for a path, either from the
 * table name alone or from a zone's bucket plus the name, and then reading that path in the given
 * format, parquet by default. String columns can be trimmed through DataframeFunction.trimDF, and
 * a temp view can be registered so SQL can use the table; the two lookup styles name the view
 * differently.
 */
package com.ibm.cio.dswim.common.core;

import com.ibm.cio.dswim.common.constant.FileTypeEnum;
import com.ibm.cio.dswim.common.constant.ZoneEnum;
import com.ibm.cio.dswim.common.cos.BucketService;
import com.ibm.cio.dswim.common.dao.TableMetaService;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataReader {
	private static final Logger logger = LoggerFactory.getLogger(DataReader.class);
	private TableMetaService tableService;
	private BucketService bucketService;
	private SparkSession spark = SparkSession.getActiveSession().get();

	public DataReader() {
		tableService = new TableMetaService();
		bucketService = new BucketService();
	}

	public Dataset<Row> loadTable(String dbTbName) {
		return loadTable(dbTbName, FileTypeEnum.PARQUET);
	}

	public Dataset<Row> loadTable(String dbTbName, FileTypeEnum typeEnum) {
		return loadTableBase(dbTbName, typeEnum, true, true);
	}

	public Dataset<Row> loadTableNoTrim(String dbTbName, FileTypeEnum typeEnum) {
		return loadTableBase(dbTbName, typeEnum, true, false);
	}

	public Dataset<Row> loadTableBase(String dbTbName, FileTypeEnum typeEnum, Boolean createView, Boolean trim) {
		logger.warn("LOAD DATA :" + dbTbName);
		String type = typeEnum.toString();
		String tablePath = tableService.getTablePath(dbTbName);
		// Callers get null, not an exception, when the table has no known path.
		if (null == tablePath)
			return null;
		Dataset<Row> df;
		// The trimming branch reads the path as returned, while the other branch lowercases it
		// first.
		if (trim)
			df = DataframeFunction.trimDF(spark.read().format(type).load(tablePath));
		else
			df = spark.read().format(type).load(tablePath.toLowerCase());
		if (createView) {
			// The view name is the part after the first dot, so TEST.TABLE_TEST gives TABLE_TEST;
			// a name with no dot throws ArrayIndexOutOfBoundsException.
			String tableName = dbTbName.split("\\.")[1];
			df.createOrReplaceTempView(tableName);
		}
		return df;
	}

	public Dataset<Row> loadTableBase(ZoneEnum zoneEnum, String dbTbName) {
		return loadTableBase(zoneEnum, dbTbName, FileTypeEnum.PARQUET, true, true);

	}

	public Dataset<Row> loadTableBase(ZoneEnum zoneEnum, String dbTbName, FileTypeEnum typeEnum, Boolean createView,
			Boolean trim) {
		String type = typeEnum.toString();
		String bucketName = bucketService.getBucketName(zoneEnum);
		Dataset<Row> df = spark.read().format(type).load(tableService.getTablePath(bucketName, dbTbName).toLowerCase());
		if (trim)
			df = DataframeFunction.trimDF(df);
		// Here the view keeps the schema, so TEST.TABLE_TEST becomes view TEST_TABLE_TEST.
		if (createView)
			df.createOrReplaceTempView(dbTbName.replace(".", "_"));
		return df;
	}
}
