// Stands in for the COS SDK's list result: one page of objects and the token for the next page.
package com.ibm.cloud.objectstorage.services.s3.model;

import java.util.List;

public class ListObjectsV2Result {
	private final List<S3ObjectSummary> objectSummaries;
	private final String nextContinuationToken;

	public ListObjectsV2Result(List<S3ObjectSummary> objectSummaries, String nextContinuationToken) {
		this.objectSummaries = objectSummaries;
		this.nextContinuationToken = nextContinuationToken;
	}

	public List<S3ObjectSummary> getObjectSummaries() {
		return objectSummaries;
	}

	public boolean isTruncated() {
		return nextContinuationToken != null;
	}

	public String getNextContinuationToken() {
		return nextContinuationToken;
	}
}
