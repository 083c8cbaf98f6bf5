/*
 * Holds the host and port a client connects to, plus the app key and secret that LoginClient.login
 * overwrites and encodes into its login request.
 */
package com.lorrito.datalayer.net;

public class ConnectionConfig {
	private String appKey;
	public String getAppKey() {
		return appKey;
	}
	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}
	public String getAppSecret() {
		return appSecret;
	}
	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}
	private String appSecret;
	private String host;
	private int port;
	public String getHost() {
		return host;
	}
	public void setHost(String host) {
		this.host = host;
	}
	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
}
