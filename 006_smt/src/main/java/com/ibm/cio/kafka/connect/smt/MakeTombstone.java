/*
 * Kafka Connect transformation that replaces a record's value with null when a configured field
 * holds a configured whole number. The field is read from the key (Key subclass) or from the value
 * (Value subclass). configure must run before apply; it fills the two fields that apply and
 * holdsFieldValue read. apply always builds a new record with the same topic, partition, key, both
 * schemas and timestamp, and changes only the value.
 */
package com.ibm.cio.kafka.connect.smt;

import java.util.Map;

import org.apache.kafka.common.config.ConfigDef;
import org.apache.kafka.common.config.ConfigException;
import org.apache.kafka.connect.connector.ConnectRecord;
import org.apache.kafka.connect.data.Schema;
import org.apache.kafka.connect.data.Struct;
import org.apache.kafka.connect.transforms.Transformation;
import org.apache.kafka.connect.transforms.util.Requirements;
import org.apache.kafka.connect.transforms.util.SimpleConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The two abstract hooks only choose which side of the record apply inspects; the side that gets
 * nulled is always the value.
 */
public abstract class MakeTombstone<R extends ConnectRecord<R>> implements Transformation<R> {

    private final static Logger log = LoggerFactory.getLogger(MakeTombstone.class);

    public static final String OVERVIEW_DOC =
            "Set the schema name, version or both on the record's key "
                    + "(<code>" + Key.class.getName() + "</code>) or value "
                    + "(<code>" + Value.class.getName() + "</code>) schema.";

    private interface ConfigName {
        String FIELD_NAME = "field.name";
        String FIELD_VALUE = "field.version";
    }

    /**
     * Both settings default to null, so ConfigDef accepts a missing one and the null check in
     * configure rejects it. field.version is parsed as INT, so the number to match stays within
     * int range.
     */
    public static final ConfigDef CONFIG_DEF = new ConfigDef()
            .define(ConfigName.FIELD_NAME, ConfigDef.Type.STRING, null, ConfigDef.Importance.HIGH,
                    "Field name to set.")
            .define(ConfigName.FIELD_VALUE, ConfigDef.Type.INT, null, ConfigDef.Importance.HIGH,
                    "Field value to set.");

    private String fieldName;
    private Integer fieldValue;

    public void configure(Map<String, ?> configs) {
        final SimpleConfig config = new SimpleConfig(CONFIG_DEF, configs);
        fieldName = config.getString(ConfigName.FIELD_NAME);
        fieldValue = config.getInt(ConfigName.FIELD_VALUE);
        // Both settings are required; for example, configs holding only field.name=status fail
        // here.
        if (fieldName == null || fieldValue == null) {
            throw new ConfigException("Neither schema name nor version configured");
        }
    }

    protected abstract Schema operatingSchema(R record);

    protected abstract Object operatingValue(R record);

    private static final String PURPOSE = "make tombstone record";

    public R apply(R record) {
        // The value becomes null (tombstone) when the configured field holds the configured value
        Object updatedValue = record.value();
        // The branch follows the schema of the side that is checked (key for Key, value for Value):
        // without a schema that side must carry a Map, or requireMap throws.
        if(operatingSchema(record) == null){
            final Map<String, Object> value = Requirements.requireMap(operatingValue(record), PURPOSE);
            // An Integer or a Long (JsonConverter's whole numbers) equal to the configured number
            // matches; a String holding the same number does not, and an absent field never matches.
            if(holdsFieldValue(value.get(fieldName))){
                updatedValue = null;   
            }
        }else{
            // With a schema present, the inspected side must be a Struct, and Struct.get throws a
            // DataException if fieldName is not a field of that schema.
            final Struct value = Requirements.requireStruct(operatingValue(record), PURPOSE);
            if(holdsFieldValue(value.get(fieldName))){
                updatedValue = null;   
            }
        }

        log.trace("Applying MakeTombstone SMT. Original value: {}", record.value());

        // The value schema is passed on unchanged even when updatedValue has become null.
        return record.newRecord(
            record.topic(), 
            record.kafkaPartition(),
            record.keySchema(), 
            record.key(), 
            record.valueSchema(), 
            updatedValue,
            record.timestamp());    
        }

    private boolean holdsFieldValue(Object field) {
        // The check runs in long, so an int fieldValue of 3 matches Integer 3 and Long 3L, but not
        // Long 4294967299L, which would equal 3 only after truncation to int.
        return (field instanceof Integer || field instanceof Long) && ((Number) field).longValue() == fieldValue;
    }

    public ConfigDef config() {
        return CONFIG_DEF;
    }

    /**
     * Nothing to release, because configure only stores two values.
     */
    public void close() {
    }

    /**
     * Matches on a key field but still tombstones the value, so the key keeps the record's
     * identity.
     */
    public static class Key<R extends ConnectRecord<R>> extends MakeTombstone<R> {
        @Override
        protected Schema operatingSchema(R record) {
            return record.keySchema();
        }

        @Override
        protected Object operatingValue(R record) {
            return record.key();
        }
    }

    /**
     * Reads the field from the value, the same object that gets replaced by null.
     */
    public static class Value<R extends ConnectRecord<R>> extends MakeTombstone<R> {
        @Override
        protected Schema operatingSchema(R record) {
            return record.valueSchema();
        }

        @Override
        protected Object operatingValue(R record) {
            return record.value();
        }
    }
}
