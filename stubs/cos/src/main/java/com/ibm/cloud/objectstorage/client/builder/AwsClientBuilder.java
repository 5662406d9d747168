// Stands in for the COS SDK's client builder base: only its endpoint settings.
package com.ibm.cloud.objectstorage.client.builder;

public abstract class AwsClientBuilder {

	/** The endpoint names the local folder that holds the buckets (a path or a file: URI). */
	public static class EndpointConfiguration {
		private final String serviceEndpoint;
		private final String signingRegion;

		public EndpointConfiguration(String serviceEndpoint, String signingRegion) {
			this.serviceEndpoint = serviceEndpoint;
			this.signingRegion = signingRegion;
		}

		public String getServiceEndpoint() {
			return serviceEndpoint;
		}
	}
}
