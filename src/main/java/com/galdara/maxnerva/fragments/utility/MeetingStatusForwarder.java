/*
 * Passes the remote board model's meeting-status notifications to the MeetingSessionManager
 * singleton.
 */
package com.galdara.maxnerva.fragments.utility;

import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateMeetingStatusProtocol;

final class MeetingStatusForwarder implements com.galdara.maxnerva.model.MeetingClipGroupSync.MeetingStatusListener {
    @Override
    public void onMeetingStatusUpdated(UpdateMeetingStatusProtocol protocol) {
        MeetingSessionManager.getInstance().onMeetingStatusUpdated(protocol);
    }
}
