/*
 * Wraps a MINA NIO socket connector in a client that connects to the configured host and port,
 * keeps the connection state and current session under one shared lock, and writes raw byte arrays
 * to that session. Subclasses supply the IoHandler through configureConnector. The constructor and
 * each reconnect call it before registering a ConnectorListener. connect blocks until the connect
 * future finishes, then reports through a ResultCallback; after a failure the callback may mark
 * the attempt for retry, which recurses into another attempt. When MINA destroys the current
 * session, onSessionDestroyed clears it and tells the data listener.
 */
package com.lorrito.datalayer.net;

import android.util.Log;

import java.net.InetSocketAddress;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.service.IoService;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public abstract class BaseClient {
	
	/**
	 * Receives MINA service and session lifecycle events, which ConnectorListener forwards once a
	 * listener is set through setEventListener.
	 */
	public interface ConnectionListener {
		public void onServiceActivated(IoService srv);
		public void onServiceDeactivated(IoService srv);
		public void onSessionCreated(IoSession ss);
		public void onSessionClosed(IoSession ss);
		public void onServiceIdle(IoService srv, IdleStatus status);
		public void onSessionDestroyed(IoSession ss);
	}
	
	/**
	 * Guards state, session and the sequence counter; subclasses and the message handlers
	 * synchronize on it too, and LoginClient waits on it for login replies.
	 */
	protected Object lock = new Object();
	protected ClientListener dataListener = null;
	protected ConnectionConfig config = null;;
	protected IoConnector connector = null;
	protected IoSession session = null;
	ConnectionListener eventListener;

	/**
	 * Called on each new connector before its listener is added, both in the constructor and when
	 * connectInternal replaces a disposed connector; subclasses set the IoHandler here.
	 */
	protected abstract void configureConnector(IoConnector connector);
	
	/**
	 * Negative values mark no attempt, a destroyed session or a rejected connect; send compares
	 * state for equality with STATE_READY_FLAG rather than testing a bit.
	 */
	public final int STATE_NONE = -1;
	public final int STATE_FAILED = -2;
	public final int STATE_REJECTED = -3;
	public final int STATE_CONNECTED_FLAG = 0x01;
	public final int STATE_READY_FLAG = 0x02; // 表示连接已建立，可正常交换数据；
	
	public BaseClient(ConnectionConfig config) {
		this(config, null);
	}
	
	public BaseClient(ConnectionConfig config, ClientListener dataListener) {
		this.config = config;
		this.dataListener = dataListener;
		this.connector = new NioSocketConnector();
		this.configureConnector(connector);
		this.registerListener(connector);
	}
	
	/**
	 * Closes only a connector that is not already disposed or disposing, so a second call does
	 * nothing.
	 */
	public void close()
	{
		if(null != connector)
		{
			if(!connector.isDisposed() && !connector.isDisposing())
			{
				// close(true) closes the session at once instead of waiting for queued writes to
				// flush.
				if(null != session)
					session.close(true);
				connector.dispose();
			}
		}
	}
	
	public void setEventListener(ConnectionListener listener) {
		this.eventListener = listener;
	}
	
	public ConnectionConfig getConfig() {
		return config;
	}
	
	// -- management of states;
	private Integer sequenceCounter = -1;
	protected int state = STATE_NONE;
	
	public int getState() {
		synchronized (lock) {
			return state;
		}
	}
	
	/**
	 * Joins the host, "+" and a counter that starts at -1, so for host "h" the first id is "h+0",
	 * then "h+1".
	 */
	public String newSessionId() {
		synchronized (lock) {
			++sequenceCounter;
		}
		return config.getHost() + "+" + sequenceCounter;
	}

	// -- management of connection;
	public void connect(int timeoutMills, ResultCallback<ConnectAttempt> callback) {
		synchronized (lock) {
			// Set before the attempt; connectInternal then replaces it with STATE_READY_FLAG or
			// STATE_REJECTED.
			state = STATE_CONNECTED_FLAG; // connected state;
		}
		this.connectInternal(timeoutMills, 0, callback);
	}
		
	/**
	 * Makes one blocking attempt and reports it; with a callback, a failure may lead through
	 * notifyFailure and retryConnect to another attempt with retryCount one higher.
	 */
	private void connectInternal(int timeoutMills, int retryCount, ResultCallback<ConnectAttempt> callback) {
		
		ConnectAttempt attemp = new ConnectAttempt();
		attemp.setRetryCount(retryCount);
		
		// A negative timeout becomes 1000 ms; zero is passed on unchanged.
		if(timeoutMills < 0)
			timeoutMills = 1000;
		try{
			// close() disposes the connector after a failure; a fresh one lets this client connect again.
			if(connector.isDisposed() || connector.isDisposing()) {
				connector = new NioSocketConnector();
				configureConnector(connector);
				registerListener(connector);
			}
			connector.setConnectTimeoutMillis(timeoutMills);
			ConnectFuture connFuture = connector.connect(
					new InetSocketAddress(config.getHost(), config.getPort()));
			// Blocks the calling thread until the connect succeeds, fails or times out.
			connFuture.awaitUninterruptibly();
			IoSession ss = connFuture.getSession();
			if(null != ss && ss.isConnected()) {
				synchronized (lock) {
					this.session = ss;
					state = STATE_READY_FLAG;
				}
				attemp.setSucceeded(true);
				notifySuccess(callback, attemp);
			}
			else {
				synchronized (lock) {
					state = STATE_REJECTED;
				}
				attemp.setSucceeded(false);
				notifyFailure(callback, attemp);
				// A session that is not connected disposes the connector; the next connect makes a
				// new one.
				this.close();
			}
		}
		catch(Exception e)
		{
			synchronized (lock) {
				state = STATE_REJECTED;
			}
			// The attempt's succeeded flag keeps its default false here.
			notifyFailure(callback, attemp);
		}
		
	}
	
	protected void notifySuccess(ResultCallback<ConnectAttempt> callback, ConnectAttempt attemp) {
		if(null != callback) 
			invokeCallback(callback, attemp);
	}
	
	/**
	 * The callback sees the attempt first and may set retry, delay and timeout on it, which
	 * retryConnect then reads; without a callback nothing is retried.
	 */
	protected void notifyFailure(ResultCallback<ConnectAttempt> callback, ConnectAttempt attemp) {
		if(null != callback) {
			invokeCallback(callback, attemp);
			retryConnect(callback, attemp);
		}
	}

	/**
	 * Exceptions from the callback are printed and swallowed so they don't escape the connect
	 * path.
	 */
	protected void invokeCallback(ResultCallback<ConnectAttempt> callback, ConnectAttempt attemp) {
		try {
			callback.onResult(this, attemp);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void retryConnect(ResultCallback<ConnectAttempt> callback, ConnectAttempt attemp) {
		if(attemp.isRetry())
		{
			// Delay is in ms; zero or less skips the sleep, and an interrupt only cuts the sleep
			// short before the next attempt.
			int delay = attemp.getRetryDelay();
			if(delay > 0) {
				try {
					Thread.sleep(delay);
				}
				catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
			// Each retry is a nested call, so retries go on as long as the callback keeps setting
			// retry on the new attempt.
			connectInternal(attemp.getTimeoutMillis(), attemp.getRetryCount()+1, callback);
		}
	}

	// 当前session被销毁时，状态置为STATE_FAILED，并通知dataListener；
	protected void onSessionDestroyed(IoSession session) {
		Log.e("BaseClientPipe", "###sessionDestroyed###");

		boolean exit = false;
		synchronized (lock) {
			// Only the session this client holds resets state; destruction of an older session is
			// ignored.
			if(this.session == session) {
				exit = true;
				this.session = null;
				state = STATE_FAILED;
			}
		}
		
		// The listener is called after the lock is released.
		if(exit && this.dataListener != null)
			this.dataListener.onClientClosed(this);
	}

	protected void registerListener(IoConnector connector) {
		connector.addListener(new ConnectorListener(this));
	}

	public boolean send(byte[] source) {
		boolean success = true;
		synchronized (lock) {
			// Writes only in STATE_READY_FLAG with a connected session; false means nothing was
			// queued.
			if(state == STATE_READY_FLAG && session != null && session.isConnected())
				session.write(IoBuffer.wrap(source));
			else
				success = false;
		}
		return success;
	}
}
