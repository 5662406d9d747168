/*
 * Base for DB2 data access: opens JDBC connections from credentials in a secret config file,
 * closes result sets, statements and connections together, and truncates tables. CloudLoadLogDao
 * calls getConn for each query and hands the same objects back to close.
 */
package com.ibm.cio.dswim.common.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class DB2DaoBase {

    private static final Logger logger = LoggerFactory.getLogger(DB2DaoBase.class);


    /**
     * Opens a new connection on every call and rereads the secret file each time. If connecting
     * fails, the exception is printed and rethrown with the SQLException as its cause.
     */
    public static Connection getConn() {

        logger.info("connecting......");

        try {
            // A missing driver class is only printed; the later getConnection call then fails if
            // no registered driver accepts the URL.
            Class.forName("com.ibm.db2.jcc.DB2Driver");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        String configPath = SecretPropertiesUtil.DEFAULT_CONFIGPATH;
        // Loading replaces the static config held by SecretPropertiesUtil, so the five lookups
        // below read the file just loaded.
        SecretPropertiesUtil.loadConf(configPath);

        String jdbcUrl = SecretPropertiesUtil.getProperty("jdbc.url");
        String sslLocation = SecretPropertiesUtil.getProperty("jdbc.ssl.location");
        String sslPwd = SecretPropertiesUtil.getProperty("jdbc.ssl.pass");
        String user = SecretPropertiesUtil.getProperty("jdbc.user");
        String pwd = SecretPropertiesUtil.getProperty("jdbc.pwd");

        // jdbc url with ssl truststore settings
        String url = jdbcUrl +
                ":sslConnection=true;sslTrustStoreLocation=" + sslLocation
                + ";sslTrustStorePassword=" + sslPwd
                + ";";

        Connection connection = null;
        try {
            connection = DriverManager.getConnection(url, user, pwd);
            logger.info("connected");
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return connection;
    }


    /**
     * Closes in reverse order of opening and skips null arguments, so callers can pass null for
     * objects they never created.
     */
    public static void close(ResultSet rs,Statement statement, Connection conn) {
        try {
            if (null != rs) {
                rs.close();
            }
            if (null != statement) {
                statement.close();
            }
            if (null != conn) {
                conn.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public static void truncateTable(String table) {
        Connection conn = getConn();

        Statement statement = null;
        try {
            statement = conn.createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            e.printStackTrace();
            close(null, null, conn);
            throw new RuntimeException(e);
        }

        // The name is upper-cased and placed directly in the statement text; DB2 requires
        // IMMEDIATE on TRUNCATE, which empties the table at once.
        String truncateQuery = "TRUNCATE TABLE " + table.toUpperCase() + " IMMEDIATE";
        logger.info(truncateQuery);

        try {
            statement.executeUpdate(truncateQuery);
        } catch (SQLException e) {
            e.printStackTrace();
            close(null, statement, conn);
            throw new RuntimeException(e);
        }
        logger.info("TRUNCATE TABLE " + table.toUpperCase() + "finished");

        close(null,statement,conn);
    }


}
