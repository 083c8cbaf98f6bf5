/*
 * Binds KeepAliveLoop to a LoginClient: each tick sends a keep-alive, and the loop then sleeps for
 * the client's interval.
 */
package com.lorrito.datalayer.net;

class KeepAliveTask extends KeepAliveLoop {
	final LoginClient client; 
	KeepAliveTask(LoginClient client) { this.client = client; }
	@Override
	protected long nextDelay() {
		return client.keepAliveTick();
	}
}
