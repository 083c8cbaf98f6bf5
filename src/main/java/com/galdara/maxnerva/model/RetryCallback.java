package com.galdara.maxnerva.model;

import com.lorrito.datalayer.net.ConnectAttempt;
import com.lorrito.datalayer.net.ConnectionConfig;
import com.lorrito.datalayer.net.ResultCallback;

/**
 * Once a reconnect attempt reports back, hands shake on it or, if it failed, connects anew.
 */
class RetryCallback implements ResultCallback<ConnectAttempt> {
    final MeetingClipGroupSync owner;
    final ConnectionConfig connection;
    final String payload;

    RetryCallback(MeetingClipGroupSync meetingClipGroupSync, ConnectionConfig connectionConfig, String str) {
        this.owner = meetingClipGroupSync;
        this.connection = connectionConfig;
        this.payload = str;
    }

    @Override
    public void onResult(Object obj, ConnectAttempt connectAttempt) {
        // A reconnect that succeeded hands shake on it; a failed one starts a new connection.
        if (connectAttempt.isSucceeded()) {
            new HandShakeCallback(owner, payload).onResult(obj, connectAttempt);
        } else {
            owner.startConnection(connection, payload);
        }
    }
}
