// Stands in for the ciolab persistence framework's configuration error.
package com.ibm.ciolab.persistence.framework;

public class DAOConfigurationException extends Exception {
    public DAOConfigurationException(String message) {
        super(message);
    }
}
