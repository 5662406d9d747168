/*
 * Runs Hive-dialect SQL on Spark after loading each schema-qualified table it names. Druid parses
 * the text into statements and lists their tables. Each name with a dot is read through
 * DataReader, which registers a view under the part after the dot, and the qualified name in the
 * SQL is rewritten to that short name before spark.sql runs the text.
 */
package com.ibm.cio.dswim.common.core;

import com.alibaba.druid.sql.SQLUtils;
import com.alibaba.druid.sql.ast.SQLStatement;
import com.alibaba.druid.sql.dialect.hive.visitor.HiveSchemaStatVisitor;
import com.alibaba.druid.stat.TableStat;
import com.alibaba.druid.util.JdbcConstants;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.SparkSession;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlRunner {
	private static final Logger logger = LoggerFactory.getLogger(SqlRunner.class);
	private DataReader reader;
	private SqlReader sqlReader;
	private SparkSession spark;
	/**
	 * The field is static, so all instances share it, but each constructor replaces it, so a new
	 * SqlRunner loads again any tables loaded before.
	 */
	private static Set<String> loadTableSet;

	public SqlRunner() {
		reader = new DataReader();
		sqlReader = new SqlReader();
		spark = SparkSession.getActiveSession().get();
		loadTableSet = new HashSet<>();
	}

	public Dataset<Row> execSqlCreateView(String sql, String viewName) {
		Dataset<Row> df = execSql(sql);
		df.createOrReplaceTempView(viewName);
		return df;
	}

	public Dataset<Row> execSqlFromFile(String sqlFileName) throws IOException {
		logger.info("process sql file:" + sqlFileName);
		String sql = sqlReader.loadSql(sqlFileName);
		return execSql(sql);
	}

	public Dataset<Row> execSql(String sql) {
		logger.info("input sql:" + sql);
		String dbType = JdbcConstants.HIVE.toString();
		List<SQLStatement> stmtList = SQLUtils.parseStatements(sql, dbType);
		logger.info("size is:" + stmtList.size());
		// 遍历，单条SQL语句处理
		for (int i = 0; i < stmtList.size(); i++) {
			logger.info("sql :" + i);
			SQLStatement stmt = stmtList.get(i);
			HiveSchemaStatVisitor visitor = new HiveSchemaStatVisitor();
			// 获取表名
			stmt.accept(visitor);
			Map<TableStat.Name, TableStat> tables = visitor.getTables();
			logger.info("Tables : " + tables);
			Set<TableStat.Name> tableSet = tables.keySet();
			for (TableStat.Name table : tableSet) {
				String tableName = table.getName();
				logger.info("input table :" + tableName);
				if (tableName.contains(".")) {
					loadTable(tableName);
					// replaceAll treats the name as a regular expression and matches
					// case-sensitively, so TEST.T1 in the text becomes T1.
					sql = sql.replaceAll(tableName, tableName.split("\\.")[1]);
				}
			}
		}
		logger.info("execute sql:" + sql);
		// The returned DataFrame is lazy, so the query runs at the caller's first action.
		return spark.sql(sql);
	}

	private void loadTable(String tableName) {
		// Names are compared in lowercase, so TEST.T1 and test.t1 are loaded only once.
		if (!loadTableSet.contains(tableName.toLowerCase())) {
			reader.loadTable(tableName);
			loadTableSet.add(tableName.toLowerCase());
		} else
			logger.info("table " + tableName + "has been loaded ,skip!");

	}
}
