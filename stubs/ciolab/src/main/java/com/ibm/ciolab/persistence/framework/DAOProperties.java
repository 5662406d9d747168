// Stands in for the ciolab persistence framework's DAO properties (as returned by Transaction.getDAOProperties).
package com.ibm.ciolab.persistence.framework;

import java.util.Properties;

public class DAOProperties {
    private final Properties properties;

    DAOProperties(Properties properties) {
        this.properties = properties;
    }

    /** The value of key; a missing required key throws, a missing optional one gives null. */
    public String getProperty(String key, boolean required) throws DAOConfigurationException {
        String value = properties.getProperty(key);
        if (value == null && required) {
            throw new DAOConfigurationException("DAO property " + key + " is not set");
        }
        return value;
    }
}
