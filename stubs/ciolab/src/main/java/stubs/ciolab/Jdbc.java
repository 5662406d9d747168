// Connections for the ciolab stand-ins, from the JDBC settings among the DAO properties.
package stubs.ciolab;

import com.ibm.ciolab.persistence.framework.DAOConfigurationException;
import com.ibm.ciolab.persistence.framework.DAOProperties;
import com.ibm.ciolab.persistence.framework.Transaction;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public final class Jdbc {
    private Jdbc() {
    }

    /** A connection to jdbc.url as jdbc.user / jdbc.password, auto-commit off. */
    public static Connection connect() throws SQLException, DAOConfigurationException {
        DAOProperties p = Transaction.getDAOProperties();
        Connection con = DriverManager.getConnection(p.getProperty("jdbc.url", true),
                p.getProperty("jdbc.user", false), p.getProperty("jdbc.password", false));
        con.setAutoCommit(false);
        return con;
    }
}
