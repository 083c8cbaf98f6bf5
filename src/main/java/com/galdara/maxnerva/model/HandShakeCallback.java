/*
 * Handles the outcome of a connection attempt. On success it sets the owner's permissionOpen flag,
 * queues a HandShakeProtocol carrying the stored identity onto pendingProtocols, clears isStopped,
 * and makes sure a thread running the owner's sendLoop is alive; a failed attempt changes nothing.
 */
package com.galdara.maxnerva.model;

import com.lorrito.datalayer.net.ConnectAttempt;
import com.lorrito.datalayer.net.ResultCallback;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.HandShakeProtocol;

class HandShakeCallback implements ResultCallback<ConnectAttempt> {
    final MeetingClipGroupSync owner;
    final String identity;

    HandShakeCallback(MeetingClipGroupSync meetingClipGroupSync, String str) {
        this.owner = meetingClipGroupSync;
        this.identity = str;
    }

    @Override
    public void onResult(Object obj, ConnectAttempt connectAttempt) {
        if (connectAttempt.isSucceeded()) {
            this.owner.permissionOpen = true;
            HandShakeProtocol handShakeProtocol = new HandShakeProtocol();
            handShakeProtocol.identity = this.identity;
            this.owner.pendingProtocols.add(handShakeProtocol);
            // isStopped is cleared before any send thread starts; ImageBodySaver's copy loop also
            // ends when this flag is set.
            this.owner.isStopped = false;
            // A new thread is created only when none exists or the last one has ended, so repeated
            // successes reuse a running loop.
            if (this.owner.sendThread == null || !this.owner.sendThread.isAlive()) {
                this.owner.sendThread = new Thread(this.owner.sendLoop);
                this.owner.sendThread.start();
            }
        }
    }
}
