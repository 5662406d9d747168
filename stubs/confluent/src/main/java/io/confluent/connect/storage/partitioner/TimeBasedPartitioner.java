// Stand-in for the Confluent storage TimeBasedPartitioner (not served here); only its name is used.
package io.confluent.connect.storage.partitioner;

public class TimeBasedPartitioner {
}
