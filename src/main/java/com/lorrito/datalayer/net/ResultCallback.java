/*
 * One-method callback; the clients here pass themselves as sender and a ConnectAttempt or
 * LoginOutcome as result.
 */
package com.lorrito.datalayer.net;

public interface ResultCallback <T>{
	public void onResult(Object sender, T result);
}
