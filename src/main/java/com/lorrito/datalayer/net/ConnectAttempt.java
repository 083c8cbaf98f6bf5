/*
 * Carries the outcome of one connect attempt to a ResultCallback, and through its public retry,
 * delay and timeout setters lets that callback ask BaseClient for another attempt. Success, retry
 * count and payload have package-private setters.
 */
package com.lorrito.datalayer.net;

public class ConnectAttempt {
	private boolean succeeded,retry;
	private int retryCount, retryDelay;
	private int timeoutMillis;
	public boolean isSucceeded() {
		return succeeded;
	}
	void setSucceeded(boolean succeeded) {
		this.succeeded = succeeded;
	}
	public Object getPayload() {
		return payload;
	}
	void setPayload(Object payload) {
		this.payload = payload;
	}
	private Object payload = null;
	public int getRetryCount() {
		return retryCount;
	}
	void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}
	/**
	 * Read by BaseClient.retryConnect once a failed attempt's callback returns.
	 */
	public boolean isRetry() {
		return retry;
	}
	public void setRetry(boolean retry) {
		this.retry = retry;
	}
	public int getRetryDelay() {
		return retryDelay;
	}
	public void setRetryDelay(int retryDelay) {
		this.retryDelay = retryDelay;
	}
	public int getTimeoutMillis() {
		return timeoutMillis;
	}
	public void setTimeoutMillis(int timeoutMillis) {
		this.timeoutMillis = timeoutMillis;
	}
}
