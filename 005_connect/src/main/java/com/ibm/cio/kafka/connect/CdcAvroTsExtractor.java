/*
 * Supplies record timestamps for time-based partitioning by reading the text field A_TIMSTAMP from
 * a record value, either a Connect Struct or a Map, and converting it to epoch milliseconds. The
 * text is read as New York local time, so daylight-saving offsets are applied. configure keeps no
 * state.
 */
package com.ibm.cio.kafka.connect;

import io.confluent.connect.storage.errors.PartitionException;
import io.confluent.connect.storage.partitioner.TimeBasedPartitioner;
import io.confluent.connect.storage.partitioner.TimestampExtractor;
import io.confluent.connect.storage.util.DataUtils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.apache.kafka.connect.connector.ConnectRecord;
import org.apache.kafka.connect.data.Struct;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CdcAvroTsExtractor implements TimestampExtractor {

	/**
	 * Logs under the partitioner's class name, so messages appear with that logger's output.
	 */
	private static final Logger log = LoggerFactory.getLogger(TimeBasedPartitioner.class);

	public CdcAvroTsExtractor() {
	}

	@Override
	public void configure(Map<String, Object> config) {
	}

	@Override
	public Long extract(ConnectRecord<?> record) {
		String extractField = "A_TIMSTAMP";
		Object value = record.value();
		if (value instanceof Struct) {
			final Struct struct = (Struct) value;
			final String a_timstamp = (String) DataUtils.getNestedFieldValue(struct, extractField);
			DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
			// The value needs at least 23 characters or substring throws; longer text, such as
			// extra fraction digits, is cut to millisecond precision before parsing.
			return LocalDateTime.parse(a_timstamp.substring(0, 23), dateFormatter).atZone(ZoneId.of("America/New_York"))
					.toInstant().toEpochMilli();
		} else if (value instanceof Map<?, ?>) {
			final Map<?, ?> map = (Map<?, ?>) value;
			final String a_timstamp = (String) DataUtils.getNestedFieldValue(map, extractField);
			DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");
			return LocalDateTime.parse(a_timstamp.substring(0, 23), dateFormatter).atZone(ZoneId.of("America/New_York"))
					.toInstant().toEpochMilli();
		} else {
			// A null record value also lands here, since instanceof is false for null.
			log.error("Value is not of Struct or Map type.");
			throw new PartitionException("Error encoding partition.");
		}

	}
}
