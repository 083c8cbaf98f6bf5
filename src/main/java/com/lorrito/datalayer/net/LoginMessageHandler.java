/*
 * Receives raw buffers for a LoginClient on MINA's I/O thread, splits them into frames with the
 * client's FrameDecoder and routes each frame. Login replies go to handleLoginResponse. Any other
 * frame reaches the data listener only once an access token exists. Buffers from a session other
 * than the client's current one are dropped.
 */
package com.lorrito.datalayer.net;

import com.lorrito.datalayer.potocol.codec.ResponseParser;
import com.lorrito.datalayer.potocol.instructFormat.response.KeepAliveResponse;
import com.lorrito.datalayer.potocol.instructFormat.response.LoginResponse;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

class LoginMessageHandler extends IoHandlerAdapter {
	final LoginClient client;
	LoginMessageHandler(LoginClient client) {
		this.client = client;
	}
	@Override
	public void messageReceived(IoSession session, Object message)
			throws Exception {
		boolean isCurrent ;
		synchronized (client.lock) {
			// Only the identity check holds the lock; decoding and listener calls run without it.
			isCurrent = client.session == session;
		}
		
		if(isCurrent) {
			// 注意，messageReceived方法是在nioSocketSession的独立线程中被调用的；
			IoBuffer ioBuffer = (IoBuffer) message;
			// Copies limit() bytes starting at the buffer's current position.
			byte[] received = new byte[ioBuffer.limit()];
			ioBuffer.get(received);
			
			byte[][] slices = client.frameParser.decodeAll(received);
			if(null != slices && slices.length > 0) {
				for(int i = 0;i < slices.length; ++i) {
					LoginResponse loginRes = ResponseParser.parseLogin(slices[i]);
					if(null != loginRes) {
						client.handleLoginResponse(loginRes);
					}
					else if(client.accessToken != null) {
						KeepAliveResponse keepAlive = ResponseParser.parseKeepAlive(slices[i]);
						// With forwardAll true, the default, every non-login frame is forwarded;
						// parseKeepAlive only matters when it is false.
						if(client.forwardAll || keepAlive != null) { // allow forward keepAlive message to upper level;
							if(client.dataListener != null)
								client.dataListener.onMessage(client, slices[i]);
						}
					}
				}
			}
		}
	}
}
