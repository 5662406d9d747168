/*
 * Checks that CdcAvroTsExtractor turns an A_TIMSTAMP string into epoch milliseconds read as New
 * York local time, both from a Struct with a schema and from a schemaless Map. Any other value,
 * including null, must raise PartitionException.
 */
package com.ibm.cio.kafka.connect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.confluent.connect.storage.errors.PartitionException;

import java.util.Collections;

import org.apache.kafka.connect.data.Schema;
import org.apache.kafka.connect.data.SchemaBuilder;
import org.apache.kafka.connect.data.Struct;
import org.apache.kafka.connect.sink.SinkRecord;
import org.junit.jupiter.api.Test;

class CdcAvroTsExtractorTest {

    private final CdcAvroTsExtractor extractor = new CdcAvroTsExtractor();

    /**
     * Topic, partition, key and offset are fixed, so each case varies only in value schema and
     * value.
     */
    private static SinkRecord record(Schema schema, Object value) {
        return new SinkRecord("cdc", 0, null, null, schema, value, 0L);
    }

    /**
     * For the Map case, 12:00 at UTC-5 is 17:00 UTC, which is 1767225600 plus 61200 seconds, or
     * 1767286800000 ms.
     */
    @Test
    void readsATimstampAsNewYorkTimeFromStructAndMap() {
        Schema schema = SchemaBuilder.struct().field("A_TIMSTAMP", Schema.STRING_SCHEMA).build();
        // July is daylight saving time in New York (UTC-4); digits past milliseconds are dropped.
        Struct summer = new Struct(schema).put("A_TIMSTAMP", "2026-07-01 12:00:00.123456789");
        // 12:00 at UTC-4 is 16:00 UTC. That is 1782864000 plus 57600 seconds, times 1000, plus the
        // 123 ms kept from the fraction.
        assertEquals(1782921600123L, extractor.extract(record(schema, summer)));
        // January is standard time (UTC-5).
        assertEquals(1767286800000L,
                extractor.extract(record(null, Collections.singletonMap("A_TIMSTAMP", "2026-01-01 12:00:00.000000"))));
    }

    @Test
    void otherValuesThrowPartitionException() {
        // A String value is neither a Struct nor a Map, so no field can be looked up.
        assertThrows(PartitionException.class, () -> extractor.extract(record(Schema.STRING_SCHEMA, "text")));
        assertThrows(PartitionException.class, () -> extractor.extract(record(null, null)));
    }
}
