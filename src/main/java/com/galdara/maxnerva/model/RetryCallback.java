package com.galdara.maxnerva.model;

import com.lorrito.datalayer.net.ConnectAttempt;
import com.lorrito.datalayer.net.ConnectionConfig;
import com.lorrito.datalayer.net.ResultCallback;

/**
 * Once a connect attempt reports back, resends the payload whatever the attempt's result was.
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
        owner.startConnection(connection, payload);
    }
}
