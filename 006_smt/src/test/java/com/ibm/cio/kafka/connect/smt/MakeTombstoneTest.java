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

    private static <T extends MakeTombstone<SinkRecord>> T configured(T smt) {
        Map<String, Object> config = new HashMap<>();
        config.put("field.name", "DELETED");
        config.put("field.version", 1);
        smt.configure(config);
        return smt;
    }

    @Test
    void schemalessValueBecomesNullOnlyWhenFieldHoldsTheInt() {
        MakeTombstone<SinkRecord> smt = configured(new MakeTombstone.Value<>());
        SinkRecord deleted = new SinkRecord("t", 0, null, "k", null, Collections.singletonMap("DELETED", 1), 5L);
        SinkRecord result = smt.apply(deleted);
        assertNull(result.value());
        assertEquals("k", result.key());
        assertEquals(5L, result.kafkaOffset());

        Map<String, Object> kept = Collections.singletonMap("DELETED", 0);
        assertEquals(kept, smt.apply(new SinkRecord("t", 0, null, "k", null, kept, 6L)).value());
        // Only an Integer matches: a Long holding the same number does not.
        Map<String, Object> asLong = Collections.singletonMap("DELETED", 1L);
        assertEquals(asLong, smt.apply(new SinkRecord("t", 0, null, "k", null, asLong, 7L)).value());
    }

    @Test
    void structValueWithSchemaBecomesNull() {
        Schema schema = SchemaBuilder.struct().field("DELETED", Schema.INT32_SCHEMA).build();
        MakeTombstone<SinkRecord> smt = configured(new MakeTombstone.Value<>());
        SinkRecord result = smt.apply(new SinkRecord("t", 0, null, null, schema, new Struct(schema).put("DELETED", 1), 0L));
        assertNull(result.value());
        assertEquals(schema, result.valueSchema());
        Struct live = new Struct(schema).put("DELETED", 2);
        assertEquals(live, smt.apply(new SinkRecord("t", 0, null, null, schema, live, 1L)).value());
    }

    @Test
    void keyVariantChecksTheKeyButNullsTheValue() {
        MakeTombstone<SinkRecord> smt = configured(new MakeTombstone.Key<>());
        SinkRecord result = smt.apply(new SinkRecord("t", 0, null, Collections.singletonMap("DELETED", 1), null,
                Collections.singletonMap("ID", 7), 0L));
        assertNull(result.value());
        assertEquals(Collections.singletonMap("DELETED", 1), result.key());
    }

    @Test
    void configureFailsWhenASettingIsMissing() {
        assertThrows(ConfigException.class,
                () -> new MakeTombstone.Value<SinkRecord>().configure(Collections.singletonMap("field.name", "DELETED")));
        assertThrows(ConfigException.class,
                () -> new MakeTombstone.Value<SinkRecord>().configure(Collections.singletonMap("field.version", 1)));
    }
}
