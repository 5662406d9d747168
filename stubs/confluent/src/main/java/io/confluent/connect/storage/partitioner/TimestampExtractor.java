// Stand-in for the Confluent storage partitioner's TimestampExtractor (not served here).
package io.confluent.connect.storage.partitioner;

import java.util.Map;

import org.apache.kafka.connect.connector.ConnectRecord;

public interface TimestampExtractor {
    void configure(Map<String, Object> config);

    Long extract(ConnectRecord<?> record);
}
