// Stand-in for the Confluent storage PartitionException (not served here).
package io.confluent.connect.storage.errors;

import org.apache.kafka.connect.errors.ConnectException;

public class PartitionException extends ConnectException {
    public PartitionException(String message) {
        super(message);
    }
}
