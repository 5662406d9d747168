/*
 * Looks up and records table load versions. Each method opens its own connection through the
 * inherited getConn and closes it with close before returning, so no connection is shared between
 * calls. Only rows whose load status is DONE are read, and addTableNewVersion writes rows with
 * that status, making them visible to the lookups at once. Table names are stored upper case and
 * bucket names lower case.
 */
package com.ibm.cio.dswim.common.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Function: reads and writes table versions in UTOL.CLOUD_LOAD_LOG
 * and builds the cos path of a table from them.
 */

@Deprecated
public class CloudLoadLogDao extends DB2DaoBase {


    private static final Logger logger = LoggerFactory.getLogger(CloudLoadLogDao.class);


    /**
     * get complete path of table
     *
     * @param tbName:tb name
     * @return table path
     */
    public String getTablePath(String tbName) {
        Connection conn = getConn();
        // Picks the most recent DONE row by extract date, matching the table name upper case; WITH
        // UR reads with uncommitted-read isolation.
        String sql = "SELECT BUCKET_NAME,TABLE_VERSION FROM UTOL.CLOUD_LOAD_LOG "
                + "WHERE TABLE_NAME=? AND LOAD_STAT_CODE='DONE' "
                + "ORDER BY EXTRCT_DATE_UTC DESC FETCH FIRST 1 ROWS ONLY WITH ur";
        PreparedStatement statement = null;
        try {
            statement = conn.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            statement.setString(1, tbName.toUpperCase());
        } catch (SQLException e) {
            e.printStackTrace();
            close(null, statement, conn);
            throw new RuntimeException(e);
        }

        logger.info(sql);

        String version = null;
        String bucketName = null;
        ResultSet rs = null;
        try {
            rs = statement.executeQuery();
            if(rs.next()) {
                bucketName = rs.getString(1);
                version = rs.getString(2);
                // Both columns must be non-null to be trimmed; a row with either null leaves a
                // value that fails the check below, so the method returns null.
                if(null != version && null != bucketName) {
                    version = version.trim();
                    bucketName = bucketName.trim();
                    logger.info(version +","+ bucketName);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            close(rs, statement, conn);
        }

        String path = null;
        if (null != version && !version.isEmpty() && null != bucketName && !bucketName.isEmpty()) {
            //get lowerCase
            path = ("cos://" + bucketName + ".service/" + tbName + "/" + version).toLowerCase().trim();
            logger.warn(path);
        }

        return path;
    }

    /**
     * get version of table
     * @param bkName bucket name
     * @param tbName table names
     * @return table version
     */
    public static String getTableLV(String bkName, String tbName) {

        Connection conn = getConn();

        // MAX without GROUP BY always returns one row, holding NULL when nothing matches, so no
        // match yields a null version rather than an empty result.
        String sql = "SELECT MAX(TABLE_VERSION) FROM UTOL.CLOUD_LOAD_LOG WHERE BUCKET_NAME=? AND TABLE_NAME=? AND LOAD_STAT_CODE='DONE'";
        PreparedStatement statement = null;
        try {
            statement = conn.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            statement.setString(1, bkName.toLowerCase());
            statement.setString(2, tbName.toUpperCase());
        } catch (SQLException e) {
            e.printStackTrace();
            close(null, statement, conn);
            throw new RuntimeException(e);
        }

        logger.info(sql);

        String version = null;
        ResultSet rs = null;
        try {
            rs = statement.executeQuery();
            if (rs.next()) {
                version = rs.getString(1);
                if(null != version) {
                    version = version.trim();
                    logger.info(version);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            close(rs, statement, conn);
        }

        return version;
    }


    /**
     * get latest version of table path
     * @param bkName bucket name
     * @param tbName table names
     * @return table lv path
     */
    public static String getTableLVCosPath(String bkName, String tbName) {
        String path = null;
        String version = getTableLV(bkName,tbName);
        // Builds the same path shape as getTablePath but from the given bucket, so null means no
        // DONE version exists for that bucket and table.
        if (null != version && !version.isEmpty()) {
            //get lower case
            path = ("cos://" + bkName + ".service/" + tbName + "/" + version).toLowerCase().trim();
            logger.warn(path);
        }
        return path;
    }

    /**
     * add new version table loading meta
     * @param bkName should lower case
     * @param tbName should UPPER case
     * @param startTime start time
     * @param endTime end time
     * @param version new version
     */
    public static void addTableNewVersion(String bkName, String tbName, Timestamp startTime, Timestamp endTime, String version) {

        Connection conn =  getConn();

        // Row counts are fixed at '0' and the status at DONE, so the new version is immediately
        // visible to getTableLV and getTablePath.
        String sql = "INSERT INTO UTOL.CLOUD_LOAD_LOG(\"TABLE_NAME\",\"BUCKET_NAME\",\"EXTRCT_DATE_UTC\",\"ROWS_PROCD\",\"INSRT_QTY\",\"UPDT_QTY\",\"DLT_QTY\",\"LOAD_START_DATE_UTC\",\"LOAD_END_DATE_UTC\",\"LOAD_STAT_CODE\",\"TABLE_VERSION\") \n" +
                "VALUES (?,?,?,'0','0','0','0',?,?,'DONE',?)";
        PreparedStatement statement = null;
        try {
            statement = conn.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            statement.setString(1, tbName.toUpperCase());
            statement.setString(2, bkName.toLowerCase());
            statement.setString(3, String.valueOf(startTime));
            statement.setString(4, String.valueOf(startTime));
            statement.setString(5, String.valueOf(endTime));
            statement.setString(6, String.valueOf(version));
        } catch (SQLException e) {
            e.printStackTrace();
            close(null, statement, conn);
            throw new RuntimeException(e);
        }

        logger.info(sql);
        try {
            // An execution failure is rethrown unchecked; the finally block closes the statement
            // and connection on both paths.
            statement.execute();
        } catch (SQLException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            close(null,statement,conn);
        }
    }

}
