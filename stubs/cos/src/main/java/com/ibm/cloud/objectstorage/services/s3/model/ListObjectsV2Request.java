// Stands in for the COS SDK's list request (bucket, prefix, page size, continuation token).
package com.ibm.cloud.objectstorage.services.s3.model;

public class ListObjectsV2Request {
	private String bucketName;
	private String prefix;
	/**
	 * Defaults to 1000 here, where the SDK leaves it null for the service default.
	 */
	private Integer maxKeys = 1000;
	private String continuationToken;

	public ListObjectsV2Request withBucketName(String bucketName) {
		this.bucketName = bucketName;
		return this;
	}

	public ListObjectsV2Request withPrefix(String prefix) {
		this.prefix = prefix;
		return this;
	}

	public ListObjectsV2Request withMaxKeys(Integer maxKeys) {
		this.maxKeys = maxKeys;
		return this;
	}

	public ListObjectsV2Request withContinuationToken(String continuationToken) {
		this.continuationToken = continuationToken;
		return this;
	}

	public String getBucketName() {
		return bucketName;
	}

	public String getPrefix() {
		return prefix;
	}

	public Integer getMaxKeys() {
		return maxKeys;
	}

	public String getContinuationToken() {
		return continuationToken;
	}
}
