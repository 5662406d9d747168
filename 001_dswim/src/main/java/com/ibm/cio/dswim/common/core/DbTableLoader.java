/*
 * Reads DB2 tables into Spark over JDBC with the URL and properties of a JdbcConnection, trims
 * string columns, and registers each result as a temp view named after the table with dots
 * replaced by underscores. All reads use fetch size 10000 and READ_UNCOMMITTED isolation.
 */
package com.ibm.cio.dswim.common.core;

import com.ibm.cio.dswim.common.conf.JdbcConnection;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;

public class DbTableLoader {
	JdbcConnection jdbcConn;
	public static SparkSession spark = SparkSessionManager.getSparkSession();
	public DbTableLoader(JdbcConnection jdbcConn) {
		this.jdbcConn = jdbcConn;
	}
	
	
	/**
	 * tableSql becomes Spark's dbtable, so it may be a table name or an aliased subquery in
	 * parentheses; tableName only names the view.
	 */
	public Dataset<Row> loadDbTable(String tableName, String tableSql) {
		Dataset<Row> df = spark.read().option("fetchsize", 10000).option("isolationLevel", "READ_UNCOMMITTED")
				.jdbc(jdbcConn.getDbUrl(), tableSql, jdbcConn.getProperties());
		df = DataframeFunction.trimDF(df); //是否为最合适的位置呢？
		// TODO: 看是否可以把逻辑挪到底层部分-JdbcUtils.scala-resultSetToRows()
		df.createOrReplaceTempView(tableName.replace(".", "_"));
		return df;
	}

	
	public Dataset<Row> loadDbTable(String tableName) {
		Dataset<Row> df = spark.read().option("fetchsize", 10000).option("isolationLevel", "READ_UNCOMMITTED")
				.jdbc(jdbcConn.getDbUrl(), tableName, jdbcConn.getProperties());
		df = DataframeFunction.trimDF(df); //是否为最合适的位置呢？
		// TODO: 看是否可以把逻辑挪到底层部分-JdbcUtils.scala-resultSetToRows()
		df.createOrReplaceTempView(tableName.replace(".", "_"));
		return df;
	}
	
	public Dataset<Row> loadDbTableParallel(String tableName, String partitionColumn, Integer numPartitions) {
		// partitionColumn须为int类型
		String dbtable = "(SELECT MOD(" + partitionColumn + ", " + numPartitions + ") AS HASH_CODE, T.* FROM " + tableName.toUpperCase() + " AS T) AS SUBTAB";
		System.out.println(dbtable);
		Dataset<Row> df = spark.read().option("numPartitions", numPartitions)
				.option("partitionColumn", "HASH_CODE").option("driver", "com.ibm.db2.jcc.DB2Driver").option("lowerBound", 0)
				.option("upperBound", numPartitions).option("fetchsize", 10000).option("isolationLevel", "READ_UNCOMMITTED")
				.jdbc(jdbcConn.getDbUrl(), dbtable, jdbcConn.getProperties()).drop("HASH_CODE");
		df = DataframeFunction.trimDF(df); //是否为最合适的位置呢？
		// TODO: 看是否可以把逻辑挪到底层部分-JdbcUtils.scala-resultSetToRows()
		df.createOrReplaceTempView(tableName.replace(".", "_"));
		
		return df;
	}
}
