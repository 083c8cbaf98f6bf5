/*
 * Sends and receives framed binary data over BaseClient's connection. It installs a
 * PlainMessageHandler that passes each decoded frame to the data listener, and it writes only when
 * a session is ready, never reconnecting on its own. The handler reads frameParser directly.
 */
package com.lorrito.datalayer.net;

import com.lorrito.datalayer.potocol.codec.FrameDecoder;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoConnector;

/**
 * this class is to allow TCP link to transfer BINARY-FRAME data [binary-type-data].
 * */
public class PlainClient extends BaseClient {

	protected FrameDecoder frameParser = new FrameDecoder();
	
	public PlainClient(ConnectionConfig config, ClientListener dataListener) {
		super(config, dataListener);
	}
	
	public PlainClient(ConnectionConfig config) {
		super(config);
	}

	@Override
	protected void configureConnector(IoConnector connector) {
		connector.setHandler(new PlainMessageHandler(this));
	}

	/**
	 * Unlike LoginClient.send, this returns false at once when not ready instead of reconnecting.
	 */
	@Override
	public boolean send(byte[] source) {
		boolean success = true;
		synchronized (lock) {
			if(state == STATE_READY_FLAG && session != null && session.isConnected())
				session.write(IoBuffer.wrap(source));
			else
				success = false;
		}
		return success;
	}
}
