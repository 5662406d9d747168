// Stands in for the ciolab persistence framework's Transaction (instance and DAO properties).
package com.ibm.ciolab.persistence.framework;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * DAO properties come from the file named by system property dao.properties, else from the
 * classpath resource dao.properties.
 */
public class Transaction {
    private static Transaction instance;
    private final DAOProperties daoProperties;

    private Transaction(DAOProperties daoProperties) {
        this.daoProperties = daoProperties;
    }

    public static synchronized Transaction getInstance() {
        if (instance == null) {
            Properties properties = new Properties();
            String file = System.getProperty("dao.properties");
            try (InputStream in = file != null ? new FileInputStream(file)
                    : Transaction.class.getClassLoader().getResourceAsStream("dao.properties")) {
                if (in == null) {
                    throw new IOException("no dao.properties on the classpath");
                }
                properties.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            instance = new Transaction(new DAOProperties(properties));
        }
        return instance;
    }

    public static DAOProperties getDAOProperties() {
        return getInstance().daoProperties;
    }
}
