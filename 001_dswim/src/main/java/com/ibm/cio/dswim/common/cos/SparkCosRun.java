/*
 * Thin wrappers that read and write Spark DataFrames as ORC, Avro, Parquet and CSV at given paths.
 * Reads use the session taken from SparkSessionManager when an instance is created.
 */
package com.ibm.cio.dswim.common.cos;

import com.ibm.cio.dswim.common.core.SparkSessionManager;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;

public class SparkCosRun {


    /**
     * Fetched per instance at construction; every read method uses it, while writes go through the
     * Dataset's own writer.
     */
    public SparkSession spark = SparkSessionManager.getSparkSession();


    //Read ORC
    public Dataset<Row> readORCPath(String path){
        return spark.read().orc(path);
    }

    //Write ORC
    public void writeORCPath(Dataset<Row> df, String path){
        // Replaces any existing data at the path and compresses with ZLIB; the other writers keep
        // Spark's default error-if-exists mode, so they fail when the target already exists.
        df.write().format("orc").mode("overwrite").option("orc.compress", "ZLIB").save(path);
    }


    //Read AVRO
    public Dataset<Row> readAVROPaths(String[] paths){
        return spark.read().format("avro").load(paths);
    }
    public Dataset<Row> readAVRPath(String path){
        return spark.read().format("avro").load(path);
    }


    //Write AVRO
    public void writeAVROPath(Dataset<Row> df, String path){
        df.write().format("avro").save(path);
    }

    //Read PARQUET
    public Dataset<Row> readParquetPath(String path){
        return spark.read().parquet(path);
    }

    //Write PARQUET
    public void writeParquetPath(Dataset<Row> df, String path){
        df.write().parquet(path);
    }


    //Write CSV
    public void writeCSVPath(Dataset<Row> df, String path){
        df.write().format("csv").save(path);
    }


    //Example
    public static void main(String[] args) {

        SparkCosRun runner = new SparkCosRun();
        if(runner.spark != null) {
            System.out.println("qqqqqqqqqqqqq");
        }

    }
}
