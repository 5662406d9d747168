// Stands in for the COS SDK's fixed credentials provider.
package com.ibm.cloud.objectstorage.auth;

public class AWSStaticCredentialsProvider {
	private final AWSCredentials credentials;

	public AWSStaticCredentialsProvider(AWSCredentials credentials) {
		this.credentials = credentials;
	}
}
