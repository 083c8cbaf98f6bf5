/*
 * LoginClient's default connect callback, used by its send; it never sets retry on the attempt, so
 * a failed reconnect is not retried.
 */
package com.lorrito.datalayer.net;

class EmptyCallback implements ResultCallback<ConnectAttempt> {
	final LoginClient client; EmptyCallback(LoginClient client) {
	this.client = client;
}

@Override
public void onResult(Object sender, ConnectAttempt result) {
	if(!result.isSucceeded()) {
		
	}
}
}
