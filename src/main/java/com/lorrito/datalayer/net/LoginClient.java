/*
 * Adds a login handshake and keep-alive on top of BaseClient. login writes an encoded login
 * request tagged with a fresh sequence id, then waits on the shared lock until LoginMessageHandler
 * hands a reply with that sequence to handleLoginResponse, or the timeout runs out. A matched
 * reply stores the response and access token, wakes the waiter and starts a keep-alive thread that
 * sends a frame every keepAliveInterval. send reconnects on demand, so writes from login or
 * keep-alive first try a 3000 ms connect when no ready session exists.
 */
package com.lorrito.datalayer.net;

import com.lorrito.datalayer.SerializeUtils;
import com.lorrito.datalayer.potocol.codec.FrameDecoder;
import com.lorrito.datalayer.potocol.codec.RequestEncoder;
import com.lorrito.datalayer.potocol.instructFormat.response.LoginResponse;
import com.lorrito.datalayer.potocol.instructFormat.response.LoginResult;

import java.io.IOException;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoConnector;

public class LoginClient extends BaseClient {
	
	public LoginClient(final ConnectionConfig config) {
		super(config);
	}
	
	public LoginClient(final ConnectionConfig config, ClientListener listener)
	{
		super(config, listener);
	}
	
	/**
	 * Result codes placed in LoginOutcome.code.
	 */
	protected int successCode = 0;
	protected int sendFailedCode = -1;
	protected int timeoutCode = -2;
	protected int failedCode = -3;
	/**
	 * Sequence id of the login in flight; handleLoginResponse accepts only a reply carrying it,
	 * and null means no login is waiting.
	 */
	protected String pendingSequence = null;
	/**
	 * When true, LoginMessageHandler forwards every non-login frame after login; when false, only
	 * frames that parse as keep-alives.
	 */
	protected boolean forwardAll = true;
	protected long keepAliveInterval = 1000 * 15; // 向server不断发送keepAlive的时间间隔
	protected LoginResponse loginResponse = null;
	/**
	 * Set under the lock by handleLoginResponse; login resets it before sending and reads it after
	 * the wait.
	 */
	protected boolean loginReplied = false;
	/**
	 * Volatile because LoginMessageHandler reads it on the I/O thread without the lock.
	 */
	protected volatile String accessToken = null;
	protected FrameDecoder frameParser = new FrameDecoder();
	protected KeepAliveLoop keepAliveThread = null;
	
	public ResultCallback<ConnectAttempt> defaultCallback = new EmptyCallback(this);
	
	/**
	 * Blocks for up to timeoutMills (3000 if not positive) waiting for the login reply; the callback
	 * must not be null.
	 */
	public void login(int timeoutMills, String devId, String devPwd, ResultCallback<LoginOutcome> callback) {
		
		LoginResponse response = null;
		int retCode = failedCode;
		
		// The credentials go into the shared config, so getConfig returns them afterwards.
		config.setAppKey(devId);
		config.setAppSecret(devPwd);
		ConnectionConfig connConf = getConfig();
		
		boolean success = false;
		synchronized (lock) {
			loginReplied = false;
			// A fresh id per login lets replies to earlier logins be ignored.
			pendingSequence = newSessionId();
			byte[] data = RequestEncoder.encodeLogin(pendingSequence, connConf.getAppKey(), connConf.getAppSecret());
			// May first block on a reconnect attempt, inside LoginClient.send.
			success = this.send(data);
		}
		
		if(!success) { // has problems;
			pendingSequence = null;
			retCode = sendFailedCode;
			notifyLoginResult(retCode, response, callback);
			return;
		}
		
		// wait for the reply...
		if(timeoutMills <= 0) 
			timeoutMills = 3000;
		try {
			synchronized (lock) {
				// The wait releases the lock, so handleLoginResponse can take it and notify; a
				// reply that came before this point is seen through loginReplied.
				if(!loginReplied)
					lock.wait(timeoutMills);
			}
		}
		catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		
		// A wakeup or interrupt before any reply arrives also lands here and is reported as a
		// timeout.
		boolean replied = false;
		synchronized (lock) {
			pendingSequence = null;
			replied = loginReplied;
		}
		
		if(!replied) {
			retCode = timeoutCode; // reply timeout;
			notifyLoginResult(retCode, response, callback);
			return;
		}
		
		// read response;
		success = false;
		synchronized (lock) {
			try {
				// Deep-copied and then cleared, so the caller gets its own object and a later
				// login cannot see this reply; if the copy throws, success stays false and
				// failedCode is reported.
				response = (LoginResponse) SerializeUtils.deepCopy(loginResponse);
				loginResponse = null;
				
				// Success depends on this reply carrying a result.
				if(response != null && response.result != null)
					success = true;
				else
					success = false;
			}
			catch(IOException e) {
				e.printStackTrace();
			}
			catch(ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		if(success)
			retCode = successCode;
		else
			retCode = failedCode;
		
		notifyLoginResult(retCode, response, callback);
	}
	
	/**
	 * Runs on the thread that called login.
	 */
	protected void notifyLoginResult(int code, LoginResponse response, 
			ResultCallback<LoginOutcome> callback) {
		LoginOutcome outcome = new LoginOutcome();
		outcome.code = code;
		outcome.response = response;
		callback.onResult(LoginClient.this, outcome);
	}

	@Override
	protected void configureConnector(IoConnector connector) {
		connector.setHandler(new LoginMessageHandler(this));
	}
	
	@Override
	public boolean send(byte[] source) {
		boolean success = true;
		synchronized (lock) {
			// When not ready, it tries a blocking 3000 ms connect with defaultCallback while
			// holding the lock, then checks readiness again.
			if(state != STATE_READY_FLAG || null == session || !session.isConnected())
				this.connect(3000, this.defaultCallback);

			if(state == STATE_READY_FLAG && null != session && session.isConnected())
				session.write(IoBuffer.wrap(source));
			else
				success = false;
		}
		return success;
	}

	/**
	 * Stops the keep-alive loop too, so a closed client neither sends nor reconnects.
	 */
	@Override
	public void close() {
		if(keepAliveThread != null)
			keepAliveThread.stop();
		super.close();
	}

	/**
	 * Called on the I/O thread for each login frame; a reply with a null or different sequence is
	 * dropped.
	 */
	void handleLoginResponse(LoginResponse response) {
		if(null != response.sequence && response.sequence.equals(this.pendingSequence)) {
			synchronized (lock) {
				if(!loginReplied) {
					loginReplied = true;
					loginResponse = response;
					if(loginResponse != null && loginResponse.result != null)
						accessToken = new String(((LoginResult) loginResponse.result).accessToken);
					lock.notifyAll();
				}
				// Runs for every matched reply; startWithName does nothing while the loop is
				// already running.
				startKeepAlive();
			}
		}
	}

	private void startKeepAlive() {
		if(keepAliveThread == null)
			keepAliveThread = new KeepAliveTask(this);
		keepAliveThread.startWithName("-keepAlive");
	}

	/**
	 * Runs on the keep-alive thread, and its send may reconnect; the returned value, 15000 ms by
	 * default, is the sleep before the next tick.
	 */
	final long keepAliveTick() {
		synchronized (lock) {
			if(null != accessToken) {
				byte[] keepAlive = RequestEncoder.encodeKeepAlive(newSessionId(), accessToken);
				this.send(keepAlive);
			}
		}
		return keepAliveInterval;
	}
	
	/**
	 * A token set here enables keep-alives and forwarding of non-login frames without a login.
	 */
	public void setAccessToken(String token) {
		this.accessToken = token;
	}
}
