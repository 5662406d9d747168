// Stands in for the COS SDK's listed object: key, size and last-modified time.
package com.ibm.cloud.objectstorage.services.s3.model;

import java.util.Date;

public class S3ObjectSummary {
	private final String key;
	private final long size;
	private final Date lastModified;

	public S3ObjectSummary(String key, long size, Date lastModified) {
		this.key = key;
		this.size = size;
		this.lastModified = lastModified;
	}

	public String getKey() {
		return key;
	}

	public long getSize() {
		return size;
	}

	public Date getLastModified() {
		return lastModified;
	}
}
