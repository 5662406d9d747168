/*
 * Cleans every string column of a DataFrame, found by its dtypes name "StringType", and leaves
 * other columns as they are; withColumn replaces each column in its place.
 */
package com.ibm.cio.dswim.common.core;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

import scala.Tuple2;

public class DataframeFunction {

    public static Dataset<Row> trimDF(Dataset<Row> df) {
        Tuple2<String, String>[] dtypes = df.dtypes();
        for (Tuple2<String, String> dtype : dtypes) {
            switch (dtype._2) {
                case "StringType":
                    // Tabs are trimmed before spaces, so tab, space, A, space, tab becomes space,
                    // A, space and then A. A tab enclosed by spaces is kept.
                    df = df.withColumn(dtype._1, functions.trim(functions.col(dtype._1), "\t")).withColumn(dtype._1, functions.trim(functions.col(dtype._1)));
                    break;
                default:
                    break;
            }
        }
        return df;

    }


    public static Dataset<Row> removeTailNonAsc(Dataset<Row> df) {
        Tuple2<String, String>[] dtypes = df.dtypes();
        for (Tuple2<String, String> dtype : dtypes) {
            switch (dtype._2) {
                case "StringType":
                    // Removes only one trailing non-ASCII character, so "ab©©" becomes "ab©".
                    df = df.withColumn(dtype._1, functions.regexp_replace(functions.col(dtype._1), "[^\\p{ASCII}]$", ""));
                    break;
                default:
                    break;
            }
        }
        return df;

    }
}
