/*
 * Turns MINA connector service events into calls on the owning BaseClient. Each event goes to the
 * client's optional ConnectionListener and is written to a FileLogger.
 */
package com.lorrito.datalayer.net;

import com.galdara.maxnerva.util.FileLogger;

import org.apache.mina.core.service.IoService;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

class ConnectorListener extends ServiceListenerAdapter {
	/**
	 * client.eventListener is read on every event, so setEventListener takes effect for later
	 * events without registering again.
	 */
	final BaseClient client;
	ConnectorListener(BaseClient client){
		this.client = client;
	}
	@Override
	public void sessionCreated(IoSession session) {
		if(client.eventListener != null)
			client.eventListener.onSessionCreated(session);
		FileLogger.getInstance().info("session create" + session.getId());
	}
	@Override
	public void serviceActivated(IoService service) {
		if(client.eventListener != null)
			client.eventListener.onServiceActivated(service);
		FileLogger.getInstance().info("service activated" + service.toString());
	}
	@Override
	public void serviceIdle(IoService service, IdleStatus status) throws Exception {
		if(client.eventListener != null)
			client.eventListener.onServiceIdle(service, status);
		FileLogger.getInstance().info("service idle" + service.toString());
	}
	@Override
	public void serviceDeactivated(IoService service) {
		if(client.eventListener != null)
			client.eventListener.onServiceDeactivated(service);
		FileLogger.getInstance().info("service deactivated" + service.toString());
	}
	@Override
	public void sessionClosed(IoSession session) {
		if(client.eventListener != null)
			client.eventListener.onSessionClosed(session);
		FileLogger.getInstance().info("session closed" + session.getId());
	}
	@Override
	public void sessionDestroyed(IoSession session) {
		// Runs before the event listener call, so by the time that listener hears of it, a
		// destroyed current session is already cleared and state is STATE_FAILED.
		client.onSessionDestroyed(session);
		if(client.eventListener != null)
			client.eventListener.onSessionDestroyed(session);
		FileLogger.getInstance().info("session destroyed" + session.getId());
	}
}
