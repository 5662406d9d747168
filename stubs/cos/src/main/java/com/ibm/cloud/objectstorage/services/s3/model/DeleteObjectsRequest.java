// Stands in for the COS SDK's multi-object delete request.
package com.ibm.cloud.objectstorage.services.s3.model;

import java.util.ArrayList;
import java.util.List;

public class DeleteObjectsRequest {
	private final String bucketName;
	private List<KeyVersion> keys = new ArrayList<KeyVersion>();

	public DeleteObjectsRequest(String bucketName) {
		this.bucketName = bucketName;
	}

	public DeleteObjectsRequest withKeys(List<KeyVersion> keys) {
		this.keys = new ArrayList<KeyVersion>(keys);
		return this;
	}

	public String getBucketName() {
		return bucketName;
	}

	public List<KeyVersion> getKeys() {
		return keys;
	}

	/**
	 * Holds only the key; the SDK's KeyVersion can also carry a version id.
	 */
	public static class KeyVersion {
		private final String key;

		public KeyVersion(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}
	}
}
