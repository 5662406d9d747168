// Stands in for the COS SDK's upload request from a stream.
package com.ibm.cloud.objectstorage.services.s3.model;

import java.io.InputStream;

/**
 * Fields are fixed at construction here; the SDK's request also has setters.
 */
public class PutObjectRequest {
	private final String bucketName;
	private final String key;
	private final InputStream inputStream;
	private final ObjectMetadata metadata;

	public PutObjectRequest(String bucketName, String key, InputStream inputStream, ObjectMetadata metadata) {
		this.bucketName = bucketName;
		this.key = key;
		this.inputStream = inputStream;
		this.metadata = metadata;
	}

	public String getBucketName() {
		return bucketName;
	}

	public String getKey() {
		return key;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public ObjectMetadata getMetadata() {
		return metadata;
	}
}
