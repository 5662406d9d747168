// Stand-in for the Confluent storage DataUtils (not served here): only getNestedFieldValue.
package io.confluent.connect.storage.util;

import io.confluent.connect.storage.errors.PartitionException;

import java.util.Map;

import org.apache.kafka.connect.data.Struct;

public class DataUtils {
    /**
     * Follows a dotted field path, such as "after.A_TIMSTAMP", through nested Structs and Maps.
     */
    public static Object getNestedFieldValue(Object structOrMap, String fieldName) {
        Object current = structOrMap;
        for (String part : fieldName.split("\\.")) {
            if (current instanceof Struct) {
                current = ((Struct) current).get(part);
            } else if (current instanceof Map) {
                current = ((Map<?, ?>) current).get(part);
            } else {
                throw new PartitionException("Unable to find field " + fieldName + " in " + structOrMap);
            }
        }
        return current;
    }
}
