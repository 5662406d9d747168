// Stands in for the COS SDK's client builder: builds a client on the local folder the endpoint names.
package com.ibm.cloud.objectstorage.services.s3;

import com.ibm.cloud.objectstorage.ClientConfiguration;
import com.ibm.cloud.objectstorage.auth.AWSStaticCredentialsProvider;
import com.ibm.cloud.objectstorage.client.builder.AwsClientBuilder;

import stubs.cos.LocalObjectStore;

public class AmazonS3ClientBuilder extends AwsClientBuilder {
	private EndpointConfiguration endpoint;

	public static AmazonS3ClientBuilder standard() {
		return new AmazonS3ClientBuilder();
	}

	/**
	 * The provider is ignored here, unlike the SDK, whose client signs requests with these
	 * credentials.
	 */
	public AmazonS3ClientBuilder withCredentials(AWSStaticCredentialsProvider provider) {
		return this;
	}

	public AmazonS3ClientBuilder withEndpointConfiguration(EndpointConfiguration endpoint) {
		this.endpoint = endpoint;
		return this;
	}

	public AmazonS3ClientBuilder withPathStyleAccessEnabled(boolean pathStyle) {
		return this;
	}

	public AmazonS3ClientBuilder withClientConfiguration(ClientConfiguration config) {
		return this;
	}

	public AmazonS3 build() {
		return new LocalObjectStore(endpoint.getServiceEndpoint());
	}
}
