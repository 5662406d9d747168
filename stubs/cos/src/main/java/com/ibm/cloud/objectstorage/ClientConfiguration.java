// Stands in for the COS SDK's client settings; the local store has no network, so they are only kept.
package com.ibm.cloud.objectstorage;

public class ClientConfiguration {
	private int requestTimeout;
	private boolean useTcpKeepAlive;

	public ClientConfiguration withRequestTimeout(int requestTimeout) {
		this.requestTimeout = requestTimeout;
		return this;
	}

	public void setUseTcpKeepAlive(boolean useTcpKeepAlive) {
		this.useTcpKeepAlive = useTcpKeepAlive;
	}
}
