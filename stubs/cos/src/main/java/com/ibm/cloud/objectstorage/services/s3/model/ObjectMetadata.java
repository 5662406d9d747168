// Stands in for the COS SDK's object metadata (content length only).
package com.ibm.cloud.objectstorage.services.s3.model;

public class ObjectMetadata {
	private long contentLength = -1;

	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
	}

	public long getContentLength() {
		return contentLength;
	}
}
