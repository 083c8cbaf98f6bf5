package com.lorrito.datalayer.MeetingCenter;

import com.lorrito.datalayer.potocol.codec.FrameDecoder;
import com.lorrito.datalayer.potocol.codec.RequestEncoder;
import com.lorrito.datalayer.potocol.instructFormat.response.KeepAliveParam;

import java.net.InetSocketAddress;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * JSON request channel to the meeting center. Requests go out as FrameDecoder frames; replies are
 * handled by ResponseHandler, which keeps the token and wakes responseWaiter. While a token is
 * held, SessionTimeout sends KeepAlive when the channel has been quiet for 15 s.
 */
public class MeetingCenterClient {
    static final long KEEP_ALIVE_INTERVAL = 15 * 1000;
    final Object lock = new Object();
    Date lastActiveTime = new Date();
    final FrameDecoder protocolEncoder = new FrameDecoder();
    volatile String token;
    TokenListener listener;
    final BooleanSignal responseWaiter = new BooleanSignal(false);
    private final String host;
    private final int port;
    private final Map<String, PendingRequest> pendingRequests = new HashMap<>();
    private final SessionTimeout sessionTimeout = new SessionTimeout(this);
    private NioSocketConnector connector;
    private IoSession session;
    private int sequence;

    public MeetingCenterClient(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void setListener(TokenListener listener) {
        this.listener = listener;
    }

    /** Sends one request; the callback gets the reply with the same sequence. */
    public boolean send(String method, Object parameter, ResponseCallback callback) {
        synchronized (lock) {
            if (session == null || !session.isConnected()) {
                if (connector == null) {
                    connector = new NioSocketConnector();
                    connector.setConnectTimeoutMillis(3000);
                    connector.setHandler(new ResponseHandler(this));
                }
                ConnectFuture future = connector.connect(new InetSocketAddress(host, port));
                future.awaitUninterruptibly();
                if (!future.isConnected()) {
                    return false;
                }
                session = future.getSession();
                sessionTimeout.startWithName("-meetingCenterKeepAlive");
            }
            PendingRequest request = new PendingRequest();
            request.sequence = String.valueOf(++sequence);
            request.method = method;
            request.callback = callback;
            pendingRequests.put(request.sequence, request);
            session.write(IoBuffer.wrap(RequestEncoder.encode(request.sequence, method, parameter)));
            lastActiveTime = new Date();
            return true;
        }
    }

    PendingRequest takePendingRequest(String seq) {
        synchronized (lock) {
            return pendingRequests.remove(seq);
        }
    }

    /** Sends KeepAlive when due and returns the time to the next check in ms. */
    long checkKeepAlive() {
        long idle = System.currentTimeMillis() - lastActiveTime.getTime();
        if (token != null && idle >= KEEP_ALIVE_INTERVAL) {
            KeepAliveParam param = new KeepAliveParam();
            param.accessToken = token;
            send("KeepAlive", param, null);
            return KEEP_ALIVE_INTERVAL;
        }
        return Math.max(KEEP_ALIVE_INTERVAL - idle, 1000);
    }
}
