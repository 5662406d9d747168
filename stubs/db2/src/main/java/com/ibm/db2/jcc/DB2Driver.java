// Stands in for the DB2 JDBC driver: jdbc:db2://host:port/DB[:k=v;...] goes to H2 (DB2 mode) over H2's TCP server.
package com.ibm.db2.jcc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Every DB2 connection property (sslConnection, sslTrustStore*, user, password, ...) is dropped:
 * the stand-in checks no credentials and always connects as its own account. On connect it adds
 * DB2's catalog view SYSCAT.COLUMNS, and it turns DB2's TRUNCATE TABLE t IMMEDIATE into H2's form.
 */
public class DB2Driver implements Driver {

    private static final String PREFIX = "jdbc:db2:";

    private static final String SYSCAT_COLUMNS = "CREATE VIEW IF NOT EXISTS SYSCAT.COLUMNS AS "
            + "SELECT C.TABLE_SCHEMA AS TABSCHEMA, C.TABLE_NAME AS TABNAME, C.COLUMN_NAME AS COLNAME, "
            + "C.ORDINAL_POSITION - 1 AS COLNO, K.ORDINAL_POSITION AS KEYSEQ FROM INFORMATION_SCHEMA.COLUMNS C "
            + "LEFT JOIN INFORMATION_SCHEMA.TABLE_CONSTRAINTS P ON P.TABLE_SCHEMA = C.TABLE_SCHEMA "
            + "AND P.TABLE_NAME = C.TABLE_NAME AND P.CONSTRAINT_TYPE = 'PRIMARY KEY' "
            + "LEFT JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE K ON K.CONSTRAINT_SCHEMA = P.CONSTRAINT_SCHEMA "
            + "AND K.CONSTRAINT_NAME = P.CONSTRAINT_NAME AND K.COLUMN_NAME = C.COLUMN_NAME";

    static {
        try {
            DriverManager.registerDriver(new DB2Driver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        // //host:port/DB, without DB2's ":k=v;..." tail
        String target = url.substring(PREFIX.length());
        int tail = target.indexOf(':', target.indexOf('/', 2));
        if (tail >= 0) {
            target = target.substring(0, tail);
        }
        Properties h2 = new Properties();
        h2.setProperty("user", "DB2INST1");
        h2.setProperty("password", "");
        Connection conn = new org.h2.Driver().connect("jdbc:h2:tcp:" + target + ";MODE=DB2", h2);
        try (Statement st = conn.createStatement()) {
            // Only five columns of DB2's SYSCAT.COLUMNS exist in this view, and no other SYSCAT
            // view is made, so queries on, say, TYPENAME or SYSCAT.TABLES fail.
            st.execute("CREATE SCHEMA IF NOT EXISTS SYSCAT");
            st.execute(SYSCAT_COLUMNS);
        }
        return (Connection) wrap(Connection.class, conn);
    }

    /** Rewrites the SQL text handed to the connection and its plain statements. */
    private static Object wrap(Class<?> type, Object target) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (args != null && args.length > 0 && args[0] instanceof String) {
                args[0] = ((String) args[0]).replaceAll("(?is)^\\s*(TRUNCATE\\s+TABLE\\s+\\S+)\\s+IMMEDIATE\\s*;?\\s*$", "$1");
            }
            try {
                Object result = method.invoke(target, args);
                return method.getName().equals("createStatement") ? wrap(Statement.class, result) : result;
            } catch (InvocationTargetException e) {
                // Errors are H2's SQLExceptions, carrying H2's error codes and messages rather
                // than DB2's SQLCODE values.
                throw e.getCause();
            }
        };
        return Proxy.newProxyInstance(DB2Driver.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 4;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
