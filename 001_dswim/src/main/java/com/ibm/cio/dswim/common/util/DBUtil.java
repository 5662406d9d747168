/*
 * Wraps JDBC access for a load-tracking workflow: it opens connections from a Properties set,
 * reads and writes the mapping rows in UTOL.DOMAIN_MAPPING and UTOL.SHORTCUT_FIELDS_MAPPING, and
 * records each table's load and sink runs in UTOL.CLOUD_LOAD_LOG and UTOL.CLOUD_SINK_LOG. Read
 * methods build a scrollable statement through prepareQuery and pass it to one of three private
 * readers (executeQuery, queryDate, query2StrFields), each of which consumes the result set and
 * closes it together with the statement. Write methods prepare, bind, run and close their own
 * statement and return the driver's update count. Only executeSQL commits, so every other write
 * depends on the caller's commit mode. No state is kept between calls, and the connection is
 * closed here only through closeConnection.
 */
package com.ibm.cio.dswim.common.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Properties;

public class DBUtil {
	
	/**
	 * Reads dbUrl, dbDriver, dbUser and dbPass, plus optional trustoreFile and trustorePass.
	 * Without a truststore file it uses the four-argument overload, which loads the driver class
	 * itself. Otherwise it uses the six-argument overload, which passes the truststore as
	 * connection properties and does not load the driver class.
	 */
	public static Connection getConnection(Properties props) throws Exception {
		String dbUrl = props.getProperty("dbUrl");
        String dbDriver = props.getProperty("dbDriver");
        String dbUser = props.getProperty("dbUser");
        String dbPass = props.getProperty("dbPass");
        
        String trustoreFile = props.getProperty("trustoreFile");
        String trustorePass = props.getProperty("trustorePass");
        
        System.out.println("DB URL: " + dbUrl);
        System.out.println("DB Driver: " + dbDriver);
        System.out.println("DB User: " + dbUser);
        System.out.println("Trustore File: " + trustoreFile);
        // Only the truststore file decides the branch, so trustorePass can still be null when the
        // long overload is chosen.
        if(trustoreFile == null){
        		return getConnection(dbUrl, dbDriver, dbUser, dbPass);
        } else {
        	 return getConnection(dbUrl, dbDriver, dbUser, dbPass, trustoreFile, trustorePass);
        }
	}
	
	public static Connection getConnection(String uri, String driver, String dbUser, String dbPass) throws Exception {
		Connection connection = null;
		try {
			 // Loading the class by name lets the driver register itself with DriverManager. A
			 // failure is logged and rethrown unchanged, so callers see the original exception.
			 Class.forName(driver).newInstance();
         } catch (Exception ex) {
             System.out.println("getConnection(): Check classpath. Cannot load db driver: " + driver);
             ex.printStackTrace();
             throw ex;
           }
		try {
			// Properties extends Hashtable, so a null user or password makes put throw
			// NullPointerException before any connection is attempted.
			Properties props = new Properties();
			props.put("user", dbUser);
			props.put("password", dbPass);
			// SSL is requested on every connection made through this overload, and there is no
			// property to switch it off.
			props.put("sslConnection","true");
			
			connection = DriverManager.getConnection(uri, props);
		} catch (SQLException e) {
			System.out.println("getConnection(): CDriver loaded, but cannot connect to db: " + uri);
			e.printStackTrace();
			throw e;
		} finally {
			System.out.println("getConnection() -- short is successfully.");
		}
		return connection;
	}
	
	/**
	 * The driver class name travels only as a "driver" connection property and Class.forName is
	 * never called here. The driver must therefore already be known to DriverManager, for example
	 * through an earlier short-overload call or service loading, for the URL to resolve.
	 */
	public static Connection getConnection(String uri, String driver, String dbUser, String dbPass, String trustoreFile, String trustorePass) throws Exception {
		Connection connection = null;

		try {
			Properties props = new Properties();
			props.put("driver", driver);
			props.put("user", dbUser);
			props.put("password", dbPass);
			props.put("sslConnection","true");
			props.put("sslTrustStoreLocation",trustoreFile);
			props.put("sslTrustStorePassword",trustorePass);

			connection = DriverManager.getConnection(uri, props);
		} catch (SQLException e) {
			System.out.println("getConnection(): CDriver loaded, but cannot connect to db: " + uri);
			e.printStackTrace();
			throw e;
		} finally {
			System.out.println("getConnection() -- long is successfully.");
		}

		return connection;
	}
	
	/**
	 * Returns a map from shortcut name to original field name, iterated in shortcut-name order
	 * because the LinkedHashMap is filled from an ORDER BY. It returns null rather than an empty
	 * map when the table has no rows. TABNAME is compared exactly as passed, while
	 * insertShortcutFieldsMapping stores it upper-cased, so a lower-case name finds nothing.
	 */
	public static LinkedHashMap<String, String> getShortcutColumns(Connection conn, String tabName) throws Exception {
		String sql = "select SHORTCUT_FIELD_NAME, ORIGNL_FIELD_NAME from UTOL.SHORTCUT_FIELDS_MAPPING where TABNAME=? order by SHORTCUT_FIELD_NAME";
		return query2StrFields(prepareQuery(conn, sql, tabName));
	}
	
	/**
	 * Matches the table name case-insensitively but ignores the schema. If several schemas map the
	 * same table, the row the database happens to return first wins, since there is no ORDER BY.
	 * The result is the trimmed DOMAIN, or null when nothing matches.
	 */
	public static String getTableDomainName(Connection conn, String table) throws Exception {
		String sql = "select DOMAIN from UTOL.DOMAIN_MAPPING where upper(TABLE_NAME) = ?";
		ArrayList<String> list = executeQuery(prepareQuery(conn, sql, table.toUpperCase()));
		if(list.size() > 0) {
			return list.get(0).trim();
		}
		
		return null;
	}
	
	/**
	 * Both schema and table are upper-cased and compared against upper-cased columns, so
	 * mixed-case input matches. The result is the trimmed DOMAIN, or null when no row matches.
	 */
	public static String getTableDomainName(Connection conn, String schema, String table) throws Exception {
		String sql = "select DOMAIN from UTOL.DOMAIN_MAPPING where upper(SOURCE_SCHEMA) = ? and upper(TABLE_NAME) = ?";
		ArrayList<String> list = executeQuery(prepareQuery(conn, sql, schema.toUpperCase(), table.toUpperCase()));
		if(list.size() > 0) {
			return list.get(0).trim();
		}
		
		return null;
	}
	
	/**
	 * Schema, table and domain are stored upper-cased and the description as given. The modifying
	 * user is fixed to 'DSW DIA' and the time comes from the database clock. Returns the update
	 * count, which is 1 for a successful insert.
	 */
	public static int insertDomainMapping(Connection conn, String sourceSchema, String tableName, String domain, String domainDscr) throws Exception {
		String sql = "insert into UTOL.DOMAIN_MAPPING(SOURCE_SCHEMA, TABLE_NAME, DOMAIN, DOMAIN_DSCR, MOD_BY_USER_NAME, MOD_DATE) values (?, ?, ?, ?, 'DSW DIA', CURRENT_TIMESTAMP)";
	
		PreparedStatement pstmt = conn.prepareStatement(sql);
		
		pstmt.setString(1, sourceSchema.toUpperCase());
		pstmt.setString(2, tableName.toUpperCase());
		pstmt.setString(3, domain.toUpperCase());
		pstmt.setString(4, domainDscr);
		
		pstmt.executeUpdate();
		
		int updatedRows = pstmt.getUpdateCount();
		
		closeStatement("Insert domain mapping for " + tableName, pstmt);
		
		return updatedRows;
	}
	
	/**
	 * Table, original field and shortcut names are stored upper-cased, so later lookups through
	 * getShortcutColumns must use upper-case table names. The length goes into the LONGTH column,
	 * and both timestamps are set by the database.
	 */
	public static int insertShortcutFieldsMapping(Connection conn, String tableName, String originalFieldName, int length, String shortcutFieldName) throws Exception {
		String sql = "insert into UTOL.SHORTCUT_FIELDS_MAPPING(TABNAME, ORIGNL_FIELD_NAME, LONGTH, SHORTCUT_FIELD_NAME, ADD_DATE, MOD_DATE, MOD_BY_USER_NAME) values (?, ?, ?, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'DSW DIA')";
		
		PreparedStatement pstmt = conn.prepareStatement(sql);
		
		pstmt.setString(1, tableName.toUpperCase());
		pstmt.setString(2, originalFieldName.toUpperCase());
		pstmt.setInt(3, length);
		pstmt.setString(4, shortcutFieldName.toUpperCase());
		
		pstmt.executeUpdate();
		
		int updatedRows = pstmt.getUpdateCount();
		
		closeStatement("Insert domain mapping for " + tableName, pstmt);
		
		return updatedRows;
	}
	
	/**
	 * Reads key columns from the DB2 catalog, where table must be "SCHEMA.TABLE" exactly as the
	 * catalog stores it. Columns come in column-number order, not key-sequence order. For example,
	 * key columns ID and CODE build ",ID,CODE", which is returned as "ID,CODE".
	 */
	public static String getPKColumns(Connection conn, String table) throws SQLException {
		String sql = "SELECT COLNAME FROM SYSCAT.COLUMNS WHERE TRIM(TABSCHEMA)||'.'||TABNAME=? AND KEYSEQ IS NOT NULL ORDER BY COLNO";
		
		ArrayList<String> columnList = executeQuery(prepareQuery(conn, sql, table));
		
		String columns = "";
		
		for(String column :  columnList) {
			columns += "," + column;
		}
		
		// An empty string means the catalog returned no key columns, and the caller gets null
		// instead of an empty string.
		if(columns.equals("")) {
			return null;
		}
		
		return columns.substring(1);
		
	}
	
	/**
	 * Writes all 14 columns, including LOAD_MOD and TOPIC_NAME. Dates are bound as strings, so
	 * they must be in a form the database converts to its timestamp columns. Only the table name
	 * is upper-cased.
	 */
	public static int insertLoadLog(Connection conn, String tableName, String extractDate, String bucket, long recd, long procd, long insrt, long updt, long dlt, String startDate, String endDate, String stat, String version, String loadMod, String topicName) throws SQLException {
		String sql = "insert into UTOL.CLOUD_LOAD_LOG(TABLE_NAME, EXTRCT_DATE_UTC, BUCKET_NAME, ROWS_RECD, ROWS_PROCD, INSRT_QTY, UPDT_QTY, DLT_QTY, LOAD_START_DATE_UTC, LOAD_END_DATE_UTC, LOAD_STAT_CODE, TABLE_VERSION, LOAD_MOD, TOPIC_NAME) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		
		PreparedStatement pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, tableName.toUpperCase());
		pstmt.setString(2, extractDate);
		pstmt.setString(3, bucket);
		pstmt.setLong(4, recd);
		pstmt.setLong(5, procd);
		pstmt.setLong(6, insrt);
		pstmt.setLong(7, updt);
		pstmt.setLong(8, dlt);
		pstmt.setString(9, startDate);
		pstmt.setString(10, endDate);
		pstmt.setString(11, stat);
		pstmt.setString(12, version);
		pstmt.setString(13, loadMod);
		pstmt.setString(14, topicName);
		
		pstmt.executeUpdate();
		
		int updatedRows = pstmt.getUpdateCount();
		
		closeStatement("Insert load log for " + tableName, pstmt);
		
		return updatedRows;
	}
	
	/**
	 * Same insert as the fifteen-argument form but without LOAD_MOD and TOPIC_NAME, which are left
	 * to whatever the table assigns them.
	 */
	public static int insertLoadLog(Connection conn, String tableName, String extractDate, String bucket, long recd, long procd, long insrt, long updt, long dlt, String startDate, String endDate, String stat, String version) throws SQLException {
		String sql = "insert into UTOL.CLOUD_LOAD_LOG(TABLE_NAME, EXTRCT_DATE_UTC, BUCKET_NAME, ROWS_RECD, ROWS_PROCD, INSRT_QTY, UPDT_QTY, DLT_QTY, LOAD_START_DATE_UTC, LOAD_END_DATE_UTC, LOAD_STAT_CODE, TABLE_VERSION) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		
		PreparedStatement pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, tableName.toUpperCase());
		pstmt.setString(2, extractDate);
		pstmt.setString(3, bucket);
		pstmt.setLong(4, recd);
		pstmt.setLong(5, procd);
		pstmt.setLong(6, insrt);
		pstmt.setLong(7, updt);
		pstmt.setLong(8, dlt);
		pstmt.setString(9, startDate);
		pstmt.setString(10, endDate);
		pstmt.setString(11, stat);
		pstmt.setString(12, version);
		
		pstmt.executeUpdate();
		
		int updatedRows = pstmt.getUpdateCount();
		
		closeStatement("Insert load log for " + tableName, pstmt);
		
		return updatedRows;
	}


	
	/**
	 * rowsCnt is a long and is written into the SQL text, while the keys are bound. The table name
	 * is not upper-cased here even though the inserts store it upper-cased, so callers must pass
	 * the stored case for a row to match.
	 */
	public static int updateLoadLog(Connection conn, String tableName, String extractDate, String landingBucket, long rowsCnt) throws SQLException {
		String sql = "update UTOL.CLOUD_LOAD_LOG set ROWS_CNT=" + rowsCnt + " where TABLE_NAME=? and EXTRCT_DATE_UTC=? and bucket_name=?";
		
		PreparedStatement pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, tableName);
		pstmt.setString(2, extractDate);
		pstmt.setString(3, landingBucket);
		pstmt.executeUpdate();
	    int updatedRows = pstmt.getUpdateCount();
	    closeStatement("Update rows cnt for " + tableName, pstmt);
	    
	    return updatedRows;
	}
	
	/**
	 * Updates every load-log row for the table and extract date, whatever its bucket. The counts
	 * are placed in the SQL text, while end date, status and keys are bound in that order. Returns
	 * the number of rows changed, 0 when no run matches.
	 */
	public static int updateLoadLog(Connection conn, String tableName, String extractDate, long recd, long procd, long insrt, long updt, long dlt, String endDate, String stat) throws SQLException {
		String sql = "update UTOL.CLOUD_LOAD_LOG "
				+ "set ROWS_RECD=" + recd + "    "
				+ ",ROWS_PROCD=" + procd + "    "
				+ ",INSRT_QTY=" + insrt + "    "
				+ ",UPDT_QTY=" + updt + "    "
				+ ",DLT_QTY=" + dlt + "    "
				+ ",LOAD_END_DATE_UTC=?    "
				+ ",LOAD_STAT_CODE= ? "
				+ "where TABLE_NAME=? and EXTRCT_DATE_UTC=?";
		PreparedStatement pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, endDate);
		pstmt.setString(2, stat);
		pstmt.setString(3, tableName);
		pstmt.setString(4, extractDate);
		pstmt.executeUpdate();
	    int updatedRows = pstmt.getUpdateCount();
	    closeStatement("Update load log for " + tableName, pstmt);
	    
	    return updatedRows;
	}

	public static String getTablePath(Connection conn, String tableName) throws SQLException {
		String sql = "select EXTRCT_DATE_UTC, BUCKET_NAME from UTOL.CLOUD_LOAD_LOG where TABLE_NAME=? and LOAD_STAT_CODE='DONE' order by EXTRCT_DATE_UTC desc limit(1)";
		
		String extrctDate = null;
		String bucketName = null;
		PreparedStatement pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, tableName.toUpperCase());
		ResultSet rs = pstmt.executeQuery();
		while(rs.next()) {
			extrctDate = rs.getString(1).trim();
			bucketName = rs.getString(2).trim();
		}
		
		closeRSAndStatement("Close RS and PreparedStatement", rs, pstmt);
		
		if(extrctDate == null) {
			return null;
		}
		
		return "cos://" + bucketName + ".service/" + tableName.toLowerCase() + "/" + extrctDate.replaceAll("[\\s-:\\.]", "");
	}
	
	/**
	 * Returns the latest DONE extract date as yyyy-MM-dd HH:mm:ss.SSS in the JVM's default zone.
	 * When the table has never finished a load, it returns the fixed floor value set on the first
	 * line.
	 */
	public static String getLastCutoffDate(Connection conn, String tableName) throws SQLException {
		String lastCutoffDate = "1900-01-01 01:01:01.000";
		String sql = "select EXTRCT_DATE_UTC from UTOL.CLOUD_LOAD_LOG where TABLE_NAME=? and LOAD_STAT_CODE='DONE' order by EXTRCT_DATE_UTC desc limit(1)";
		ArrayList<String> list = queryDate(prepareQuery(conn, sql, tableName.toUpperCase()));
		if(list.size() > 0) {
			lastCutoffDate = list.get(0);
		}
		return lastCutoffDate;
	}
	
	/**
	 * Lists the extract dates of DONE loads that are newer than the latest DONE sink for the given
	 * target table and database, oldest first, so versions can be sunk in order. COALESCE supplies
	 * the same floor as getLastCutoffDate when nothing has been sunk yet, which makes every DONE
	 * load count. Bind order is load-log table, sink-log table, then target database, and none of
	 * them are upper-cased.
	 */
	public static ArrayList<String> getUnsinkedVersions(Connection conn, String tableInLandingOrIntegration, String targetTable, String targetDB) throws SQLException {
		String sql = "select t1.EXTRCT_DATE_UTC "
				+ "from UTOL.CLOUD_LOAD_LOG t1 "
				+ "   WHERE t1.TABLE_NAME=? "
				+ "   AND t1.LOAD_STAT_CODE='DONE' "
				+ "   AND t1.EXTRCT_DATE_UTC > (" 
				+ "    \tSELECT COALESCE(max(EXTRCT_DATE_UTC),'1900-01-01 01:01:01.000') AS EXTRCT_DATE_UTC FROM UTOL.CLOUD_SINK_LOG "  
				+ "       WHERE TABLE_NAME=? AND TARGET_DB=? AND SINK_STAT_CODE='DONE' " 
				+ "    ) "
				+ "   ORDER BY t1.EXTRCT_DATE_UTC ASC";
		return queryDate(prepareQuery(conn, sql, tableInLandingOrIntegration, targetTable, targetDB));
	}
	
	/**
	 * The scroll-insensitive type is needed because every reader below calls previous().
	 * Parameters are bound as strings in order, so params[0] fills placeholder 1.
	 */
	private static PreparedStatement prepareQuery(Connection conn, String sql, String... params) throws SQLException {
		PreparedStatement pstmt = conn.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		for (int i = 0; i < params.length; i++) {
			pstmt.setString(i + 1, params[i]);
		}
		return pstmt;
	}
	
	public static ArrayList<String> queryDate(Connection conn, String sql) throws SQLException {
		return queryDate(prepareQuery(conn, sql));
	}
	
	private static ArrayList<String> queryDate(PreparedStatement pstmt) throws SQLException {
		ArrayList<String> list = new ArrayList<String>();
		ResultSet rs = pstmt.executeQuery();
		// A new SimpleDateFormat is made on each call because the class is not thread-safe. It
		// formats in the JVM's default time zone.
		SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		
		// When a first row exists, previous() steps back before it so the while loop also reads
		// that row, which only works on the scrollable result set. With no rows the list stays
		// empty.
		if (rs.next()) {
			rs.previous();
			while (rs.next()) {
				list.add(outputFormat.format(rs.getTimestamp(1)));
			}
		}
		
		closeRSAndStatement("Close RS and PreparedStatement", rs, pstmt);
		
		return list;
	}
	
	/**
	 * Returns the first column of each row, trimmed, in the order the query returns them.
	 */
	public static  ArrayList<String> executeQuery(String function, Connection conn, String sql) throws SQLException {
		return executeQuery(prepareQuery(conn, sql));
	}
	
	private static ArrayList<String> executeQuery(PreparedStatement pstmt) throws SQLException {
		ArrayList<String> list = new ArrayList<String>();
		
		ResultSet rs = pstmt.executeQuery();
		
		if (rs.next()) {
			rs.previous();
			while (rs.next()) {
				list.add(rs.getString(1).trim());
			}
		}
		
		closeRSAndStatement("Close RS and PreparedStatement", rs, pstmt);
		
		return list;

	}
	
	/**
	 * Runs the SQL text with a plain Statement and commits the whole connection, including any
	 * earlier uncommitted work. Connection.commit throws SQLException if the connection is in
	 * auto-commit mode. getUpdateCount gives -1 when the SQL produced a result set.
	 */
	public static int  executeSQL(String function, Connection conn, String insertOrUpdateSQL) throws SQLException {
		int updatedRows = 0;
		Statement statement = conn.createStatement();
		statement.execute(insertOrUpdateSQL);
		updatedRows = statement.getUpdateCount();
		conn.commit();
		closeStatement(function, statement);
		return updatedRows;
	
	}
	
	public static LinkedHashMap<String, String> query2StrFields(Connection conn, String sql) throws SQLException {
		return query2StrFields(prepareQuery(conn, sql));
	}
	
	/**
	 * Keys and values are trimmed. A repeated key keeps the value of the last row that carries it,
	 * in its first position.
	 */
	private static LinkedHashMap<String, String> query2StrFields(PreparedStatement pstmt) throws SQLException {
		LinkedHashMap<String, String> map = null;
		
		ResultSet rs = pstmt.executeQuery();
		// the map is only created when the query returns rows, otherwise null is returned
		if (rs.next()) {  
			rs.previous();
			map = new LinkedHashMap<String, String>();
			while (rs.next()) {
				map.put(rs.getString(1).trim(), rs.getString(2).trim());
			}
		}
		

		
		closeRSAndStatement("Close RS and PreparedStatement", rs, pstmt);
		
		return map;

	}
	
	/**
	 * A null statement is skipped. A failure while closing is logged with the caller's label and
	 * rethrown.
	 */
	public static void closeStatement(String function, Statement stmt) throws SQLException {
		try {
        	if (stmt != null) {
        		stmt.close();
      		}
		} catch (SQLException e) {
			System.out.println(function + ": Error while closing the statement");
      		throw e;
		}
	}
	
	/**
	 * The result set is closed before the statement. If closing the result set fails, the
	 * exception leaves before the statement is closed.
	 */
	public static void closeRSAndStatement(String function, ResultSet rs, Statement stmt) throws SQLException{
		try {
        	if (rs != null) {
          		rs.close();
        		}
		} catch (SQLException e) {
			System.out.println(function + ": Error while closing the ResultSet");
      		throw e;
		}
		closeStatement(function, stmt);
	}
	public static void closeConnection(String function,Connection connection) throws SQLException {
		try {
        	if (connection != null) {
        		connection.close();
      		}
		} catch (SQLException e) {
			System.out.println(function + ": Error while closing the connection");
      		throw e;
		}
	}

	/**
	 * The row is always created as IN-PROGRESS. updateSinkLog later finds it by table, extract
	 * date, sink start date and target database, so those four values must be passed identically
	 * both times. This method upper-cases the table name, but updateSinkLog binds it as given.
	 */
	public static void insertSinkLog(Connection conn, String tableName, String dataLoadingDate, String bucketName, long rowsRecd, long rowsProcd, String sinkStartDate, String sinkEndDate, String targetDB, String sourceTable) throws SQLException {
		String sql = "INSERT INTO UTOL.CLOUD_SINK_LOG "
				+ "(TABLE_NAME, EXTRCT_DATE_UTC, BUCKET_NAME, ROWS_RECD, ROWS_PROCD, SINK_STAT_CODE, SINK_START_DATE_UTC, SINK_END_DATE_UTC, TARGET_DB, SOURCE_TABLE) "
				+ "VALUES(?,?,?,?,?,?,?,?,?,?)";
		
		PreparedStatement pstmt = conn.prepareStatement(sql);
		 
		pstmt.setString(1, tableName.toUpperCase());
		pstmt.setString(2, dataLoadingDate);
		pstmt.setString(3, bucketName);
		pstmt.setLong(4, rowsRecd);
		pstmt.setLong(5, rowsProcd);
		pstmt.setString(6, "IN-PROGRESS");
		pstmt.setString(7, sinkStartDate);
		pstmt.setString(8, sinkEndDate);
		pstmt.setString(9, targetDB);
		pstmt.setString(10, sourceTable);
		
		pstmt.executeUpdate();
		
		closeStatement("Insert sink log for " + tableName, pstmt);
	}
	
	/**
	 * Changes the counts, end date and status of the matching sink rows. Returns how many rows
	 * changed, 0 when none match.
	 */
	public static int updateSinkLog(Connection conn, String tableName, String dataLoadingDate, long rowsRecd, long rowsProcd, String sinkStartDate, String sinkEndDate, String stat, String targetDB) throws SQLException {
		String sql = "update UTOL.CLOUD_SINK_LOG "
				+ "set ROWS_RECD=" + rowsRecd + "    "
				+ ",ROWS_PROCD=" + rowsProcd + "    "
				+ ",SINK_END_DATE_UTC=?    "
				+ ",SINK_STAT_CODE= ? "
				+ "where TABLE_NAME=? and EXTRCT_DATE_UTC=? and SINK_START_DATE_UTC=? and TARGET_DB=?";
		PreparedStatement pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, sinkEndDate);
		pstmt.setString(2, stat);
		pstmt.setString(3, tableName);
		pstmt.setString(4, dataLoadingDate);
		pstmt.setString(5, sinkStartDate);
		pstmt.setString(6, targetDB);
		pstmt.executeUpdate();
	    int updatedRows = pstmt.getUpdateCount();
	    closeStatement("Update sink log for " + tableName, pstmt);
	    
	    return updatedRows;
	}
	
	/**
	 * Maps a database type to its driver class name, ignoring case. An unknown type returns null,
	 * and a null dbType throws NullPointerException.
	 */
	public static String getDBDriver(String dbType) throws Exception {
		if(dbType.toUpperCase().equals("DB2")) {
			return "com.ibm.db2.jcc.DB2Driver";
		} else if(dbType.toUpperCase().equals("POSTGRESQL")) {
			return "org.postgresql.Driver";
		} else if(dbType.toUpperCase().equals("MYSQL")) {
			return "com.mysql.jdbc.Driver";
		} else {
			return null;
		}
	}
	
	/**
	 * Binds the three dates as SQL timestamps rather than strings, so the database does no text
	 * conversion. The statement is closed directly instead of through closeStatement.
	 */
	public static int insertLoadLog(Connection conn, String tableName, Timestamp extractDate, String bucket, long recd, long procd, long insrt, long updt, long dlt, 
			Timestamp startDate, Timestamp endDate, String stat, String version, String loadMod, String topicName) throws SQLException {
		String sql = "insert into UTOL.CLOUD_LOAD_LOG(TABLE_NAME, EXTRCT_DATE_UTC, BUCKET_NAME, ROWS_RECD, ROWS_PROCD, INSRT_QTY, UPDT_QTY, DLT_QTY, LOAD_START_DATE_UTC, LOAD_END_DATE_UTC, LOAD_STAT_CODE, TABLE_VERSION, LOAD_MOD, TOPIC_NAME) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		
		PreparedStatement pstmt = conn.prepareStatement(sql);
		pstmt.setString(1, tableName.toUpperCase());
		pstmt.setTimestamp(2, extractDate);
		pstmt.setString(3, bucket);
		pstmt.setLong(4, recd);
		pstmt.setLong(5, procd);
		pstmt.setLong(6, insrt);
		pstmt.setLong(7, updt);
		pstmt.setLong(8, dlt);
		pstmt.setTimestamp(9, startDate);
		pstmt.setTimestamp(10, endDate);
		pstmt.setString(11, stat);
		pstmt.setString(12, version);
		pstmt.setString(13, loadMod);
		pstmt.setString(14, topicName);
		
		pstmt.executeUpdate();
		
		int updatedRows = pstmt.getUpdateCount();
		pstmt.close();
		
		return updatedRows;
	}
	
	/**
	 * Timestamp variant of the string-based insertSinkLog: the row also starts as IN-PROGRESS, and
	 * the dates are bound as SQL timestamps.
	 */
	public static void insertSinkLog(Connection conn, String tableName, Timestamp dataLoadingDate, String bucketName, long rowsRecd, long rowsProcd, Timestamp sinkStartDate, Timestamp sinkEndDate, String targetDB, String sourceTable) throws SQLException {
		String sql = "INSERT INTO UTOL.CLOUD_SINK_LOG "
				+ "(TABLE_NAME, EXTRCT_DATE_UTC, BUCKET_NAME, ROWS_RECD, ROWS_PROCD, SINK_STAT_CODE, SINK_START_DATE_UTC, SINK_END_DATE_UTC, TARGET_DB, SOURCE_TABLE) "
				+ "VALUES(?,?,?,?,?,?,?,?,?,?)";
		
		PreparedStatement pstmt = conn.prepareStatement(sql);
		 
		pstmt.setString(1, tableName.toUpperCase());
		pstmt.setTimestamp(2, dataLoadingDate);
		pstmt.setString(3, bucketName);
		pstmt.setLong(4, rowsRecd);
		pstmt.setLong(5, rowsProcd);
		pstmt.setString(6, "IN-PROGRESS");
		pstmt.setTimestamp(7, sinkStartDate);
		pstmt.setTimestamp(8, sinkEndDate);
		pstmt.setString(9, targetDB);
		pstmt.setString(10, sourceTable);
		
		pstmt.executeUpdate();
		
		pstmt.close();
	}
	
}
