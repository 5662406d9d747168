package com.ibm.cio.kafka.connect;

import java.util.Collections;

import org.apache.kafka.connect.data.Schema;
import org.apache.kafka.connect.data.SchemaBuilder;
import org.apache.kafka.connect.data.Struct;
import org.apache.kafka.connect.sink.SinkRecord;

/**
 * Does the partitioner's part: extracts the timestamp of a Struct record and of a Map record.
 * Argument: an A_TIMSTAMP value such as "2026-12-14 10:30:00.000000".
 */
public class CdcAvroTsExtractorExample {
    public static void main(String[] args) {
        String timestamp = args.length > 0 ? args[0] : "2026-12-14 10:30:00.000000";
        CdcAvroTsExtractor extractor = new CdcAvroTsExtractor();
        Schema schema = SchemaBuilder.struct().field("A_TIMSTAMP", Schema.STRING_SCHEMA).build();
        Struct struct = new Struct(schema).put("A_TIMSTAMP", timestamp);
        System.out.println("Struct record: " + extractor.extract(new SinkRecord("cdc", 0, null, null, schema, struct, 0L)));
        System.out.println("Map record:    " + extractor.extract(new SinkRecord("cdc", 0, null, null, null,
                Collections.singletonMap("A_TIMSTAMP", timestamp), 1L)));
    }
}
