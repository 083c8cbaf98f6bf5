/*
 * Entry point for incoming client data. Each message stamps lastReceivedTime, creates the owner's
 * MeetingEventQueue on first use, resumes it if stopped and starts it if not running, then hands
 * the raw bytes to MeetingEventDispatcher with that queue. Closing the client does nothing here.
 */
package com.galdara.maxnerva.model;

import com.lorrito.datalayer.net.BaseClient;
import com.lorrito.datalayer.net.ClientListener;
import com.lorrito.datalayer.potocol.codec.MeetingEventDispatcher;
import com.lorrito.datalayer.potocol.codec.MeetingEventQueue;

class ProtocolDataListener implements ClientListener {
    final MeetingClipGroupSync owner;

    ProtocolDataListener(MeetingClipGroupSync meetingClipGroupSync) {
        this.owner = meetingClipGroupSync;
    }

    @Override
    public void onClientClosed(BaseClient baseClient) {
    }

    @Override
    public void onMessage(BaseClient baseClient, byte[] bArr) {
        // Stamped before any decoding, so every message counts as received traffic whether or not
        // it decodes.
        this.owner.lastReceivedTime = System.currentTimeMillis();
        if (this.owner.sessionHelper == null) {
            this.owner.sessionHelper = new MeetingEventQueue(this.owner);
        }
        if (this.owner.sessionHelper.isStopped()) {
            this.owner.sessionHelper.resume();
        }
        if (!this.owner.sessionHelper.isRunning()) {
            this.owner.sessionHelper.start();
        }
        MeetingEventDispatcher.dispatch(bArr, this.owner.sessionHelper);
    }
}
