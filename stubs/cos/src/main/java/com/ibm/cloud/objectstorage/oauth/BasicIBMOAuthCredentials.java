// Stands in for the COS SDK's API-key credentials; the local store checks no key.
package com.ibm.cloud.objectstorage.oauth;

import com.ibm.cloud.objectstorage.auth.AWSCredentials;

public class BasicIBMOAuthCredentials implements AWSCredentials {
	private final String apiKey;
	private final String serviceInstanceId;

	public BasicIBMOAuthCredentials(String apiKey, String serviceInstanceId) {
		this.apiKey = apiKey;
		this.serviceInstanceId = serviceInstanceId;
	}
}
