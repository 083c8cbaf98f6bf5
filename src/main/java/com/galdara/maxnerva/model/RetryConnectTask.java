/*
 * Runnable that calls owner.startConnection with the stored connection config and string, so a
 * connection attempt can be handed to a thread or handler and run later.
 */
package com.galdara.maxnerva.model;

import com.lorrito.datalayer.net.ConnectionConfig;

class RetryConnectTask implements Runnable {
    final MeetingClipGroupSync owner;
    final ConnectionConfig connection;
    final String payload;

    RetryConnectTask(MeetingClipGroupSync meetingClipGroupSync, ConnectionConfig connectionConfig, String str) {
        this.owner = meetingClipGroupSync;
        this.connection = connectionConfig;
        this.payload = str;
    }

    @Override
    public void run() {
        owner.startConnection(connection, payload);
    }
}
