/*
 * Passes buffers from the client's current session through its FrameDecoder and hands each frame,
 * in order, to the data listener. Any exception on a session closes the whole client and disposes
 * its connector.
 */
package com.lorrito.datalayer.net;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

class PlainMessageHandler extends IoHandlerAdapter{

	final PlainClient client;
	PlainMessageHandler(PlainClient client) {
		this.client = client;
	}
	
	@Override
	public void exceptionCaught(IoSession session,
			Throwable cause) {
		// After this close, the next connect builds a new connector.
		client.close();
		cause.printStackTrace();
	}
	@Override
	public void messageReceived(IoSession session, Object message)
			throws Exception {
		// The lock is held while the listener runs, so other threads calling send or getState wait
		// until every frame has been delivered.
		synchronized (client.lock) {
			if(client.session == session) {
				IoBuffer ioBuffer = (IoBuffer) message;
				byte[] received = new byte[ioBuffer.limit()];
				ioBuffer.get(received);
				
				byte[][] slices = client.frameParser.decodeAll(received);
				if(null != slices && slices.length > 0) {
					ClientListener dataListener = client.dataListener;
					if(null != dataListener) {
						for(int i = 0;i < slices.length; ++i) {
							dataListener.onMessage(client, slices[i]);
						}
					}
				}
			}
		}
	}
}
