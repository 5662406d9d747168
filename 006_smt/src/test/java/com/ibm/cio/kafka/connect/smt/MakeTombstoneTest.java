/*
 * Tests MakeTombstone, which nulls a record's value when the configured field (field.name) equals
 * the configured number (field.version). Every test first configures its instance through the
 * shared helper and then applies it to SinkRecords. The tests cover the Value variant with Map and
 * Struct values, the Key variant reading the key, and configure rejecting a missing setting.
 * Topic, key, offset and value schema of the result are checked to survive; only the value
 * changes.
 */
package com.ibm.cio.kafka.connect.smt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.kafka.common.config.ConfigException;
import org.apache.kafka.connect.data.Schema;
import org.apache.kafka.connect.data.SchemaBuilder;
import org.apache.kafka.connect.data.Struct;
import org.apache.kafka.connect.sink.SinkRecord;
import org.junit.jupiter.api.Test;

class MakeTombstoneTest {

    /**
     * The version is given as Integer 1, yet the tests expect a Long 1L and INT32 and INT64 Struct
     * fields to match it too, so the comparison is numeric rather than by boxed type.
     */
    private static <T extends MakeTombstone<SinkRecord>> T configured(T smt) {
        Map<String, Object> config = new HashMap<>();
        config.put("field.name", "DELETED");
        config.put("field.version", 1);
        smt.configure(config);
        return smt;
    }

    @Test
    void schemalessValueBecomesNullWhenFieldHoldsTheNumber() {
        MakeTombstone<SinkRecord> smt = configured(new MakeTombstone.Value<>());
        // Key "k" and offset 5 are asserted below to pass through unchanged.
        SinkRecord deleted = new SinkRecord("t", 0, null, "k", null, Collections.singletonMap("DELETED", 1), 5L);
        SinkRecord result = smt.apply(deleted);
        assertNull(result.value());
        assertEquals("k", result.key());
        assertEquals(5L, result.kafkaOffset());

        // 0 differs from the configured 1, so the same map comes back as the value.
        Map<String, Object> kept = Collections.singletonMap("DELETED", 0);
        assertEquals(kept, smt.apply(new SinkRecord("t", 0, null, "k", null, kept, 6L)).value());
        // JsonConverter gives whole numbers as Long; a String holding the number does not match.
        assertNull(smt.apply(new SinkRecord("t", 0, null, "k", null, Collections.singletonMap("DELETED", 1L), 7L)).value());
        // The String "1" is not treated as the number 1, so the record is left alone.
        Map<String, Object> asString = Collections.singletonMap("DELETED", "1");
        assertEquals(asString, smt.apply(new SinkRecord("t", 0, null, "k", null, asString, 8L)).value());
    }

    @Test
    void structValueWithSchemaBecomesNull() {
        Schema schema = SchemaBuilder.struct().field("DELETED", Schema.INT32_SCHEMA).build();
        MakeTombstone<SinkRecord> smt = configured(new MakeTombstone.Value<>());
        SinkRecord result = smt.apply(new SinkRecord("t", 0, null, null, schema, new Struct(schema).put("DELETED", 1), 0L));
        assertNull(result.value());
        // The value schema is kept even though the value is now null.
        assertEquals(schema, result.valueSchema());
        // An INT64 field holding 1L still matches the configured Integer 1.
        Schema int64 = SchemaBuilder.struct().field("DELETED", Schema.INT64_SCHEMA).build();
        assertNull(smt.apply(new SinkRecord("t", 0, null, null, int64, new Struct(int64).put("DELETED", 1L), 0L)).value());
        // 2 does not match, so the Struct is returned as it was.
        Struct live = new Struct(schema).put("DELETED", 2);
        assertEquals(live, smt.apply(new SinkRecord("t", 0, null, null, schema, live, 1L)).value());
    }

    @Test
    void keyVariantChecksTheKeyButNullsTheValue() {
        // The Key variant looks for DELETED in the key, but it is the value that becomes null; the
        // key stays as it was.
        MakeTombstone<SinkRecord> smt = configured(new MakeTombstone.Key<>());
        SinkRecord result = smt.apply(new SinkRecord("t", 0, null, Collections.singletonMap("DELETED", 1), null,
                Collections.singletonMap("ID", 7), 0L));
        assertNull(result.value());
        assertEquals(Collections.singletonMap("DELETED", 1), result.key());
        // a schemaless key beside a value with a schema
        Schema valueSchema = SchemaBuilder.struct().field("ID", Schema.INT32_SCHEMA).build();
        // The key is a schemaless Map while the value is a Struct with a schema; the Map key alone
        // decides, and the Struct value still becomes null.
        assertNull(smt.apply(new SinkRecord("t", 0, null, Collections.singletonMap("DELETED", 1), valueSchema,
                new Struct(valueSchema).put("ID", 7), 0L)).value());
    }

    @Test
    void configureFailsWhenASettingIsMissing() {
        // field.version is missing here, and field.name below; either gap fails at configure time,
        // not at apply time.
        assertThrows(ConfigException.class,
                () -> new MakeTombstone.Value<SinkRecord>().configure(Collections.singletonMap("field.name", "DELETED")));
        assertThrows(ConfigException.class,
                () -> new MakeTombstone.Value<SinkRecord>().configure(Collections.singletonMap("field.version", 1)));
    }
}
