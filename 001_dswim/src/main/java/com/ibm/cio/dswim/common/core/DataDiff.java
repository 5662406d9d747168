/*
 * Compares a new and an old snapshot of a table on primary-key columns and returns the changed
 * rows as one DataFrame, each tagged by addDiffInfo with its change type and a timestamp. Inserts
 * are new rows whose key is absent from old, deletes are old rows whose key is absent from new,
 * and updates are new rows whose key exists in old but whose full row differs.
 */
package com.ibm.cio.dswim.common.core;

import com.ibm.cio.dswim.common.constant.DiffTypeEnum;

import java.util.Arrays;
import java.util.List;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import scala.collection.JavaConverters;
import scala.collection.Seq;

public class DataDiff {

	private static final Logger logger = LoggerFactory.getLogger(DataDiff.class);

	public static Dataset<Row> genDiff(Dataset<Row> newDF, Dataset<Row> oldDF, List<String> primaryKeys) {
		logger.info("*************compare add/delete/modify***************");

		Seq<String> priKeys = JavaConverters.asScalaIteratorConverter(primaryKeys.iterator()).asScala().toSeq();
		// All three parts are projected onto oldDF's column order because union matches columns by
		// position.
		Seq<String> cols = JavaConverters.asScalaIteratorConverter(Arrays.asList(oldDF.columns()).iterator()).asScala()
				.toSeq();

		// Example with key ID: new holds IDs 1, 2 and 3 and old holds 2, 3 and 4, so inserts get
		// ID 1 and deletes get ID 4. Null keys never match in the join.
		Dataset<Row> addDF = newDF.join(oldDF, priKeys, "left_anti").select(cols.head(), (Seq<String>) cols.tail());// leftOnly
		Dataset<Row> delDF = oldDF.join(newDF, priKeys, "left_anti").select(cols.head(), (Seq<String>) cols.tail());// rightOnly
		// byDefault dataframe will be compare column by column
		Dataset<Row> uptDF = newDF.join(oldDF, priKeys, "left_semi").select(cols.head(), (Seq<String>) cols.tail()).exceptAll(oldDF);
		uptDF = addDiffInfo(uptDF, DiffTypeEnum.UPDATE);
		addDF = addDiffInfo(addDF, DiffTypeEnum.INSERT);
		delDF = addDiffInfo(delDF, DiffTypeEnum.DELETE);
		return addDF.union(delDF).union(uptDF);

	}

	@Deprecated
	public static Dataset<Row> genDiff(Dataset<Row> newDF, Dataset<Row> oldDF, List<String> primaryKeys,
			List<String> allColumns) {
		logger.info("*************compare add/delete/modify***************111");

		Seq<String> priKeys = JavaConverters.asScalaIteratorConverter(primaryKeys.iterator()).asScala().toSeq();
		Seq<String> allCols = JavaConverters.asScalaIteratorConverter(allColumns.iterator()).asScala().toSeq();

		Dataset<Row> addDF = newDF.join(oldDF, priKeys, "left_anti").select(allCols.head(), (Seq<String>) allCols.tail());
		Dataset<Row> delDF = oldDF.join(newDF, priKeys, "left_anti").select(allCols.head(), (Seq<String>) allCols.tail());
		// byDefault dataframe will be compare column by column
		Dataset<Row> uptDF = addDiffInfo(newDF.except(addDF).except(oldDF), DiffTypeEnum.UPDATE);
		addDF = addDiffInfo(addDF,DiffTypeEnum.INSERT);
		delDF = addDiffInfo(delDF,DiffTypeEnum.DELETE);
		return addDF.union(delDF).union(uptDF);
	}

	/**
	 * current_timestamp is fixed per query, so all rows produced by one action share one
	 * A_TIMSTAMP.
	 */
	public static Dataset<Row> addDiffInfo(Dataset<Row> df, DiffTypeEnum diffType) {
		return df.withColumn("A_ENTTYP", functions.lit(diffType.toString()))
				.withColumn("A_TIMSTAMP", functions.current_timestamp());
	}
}
