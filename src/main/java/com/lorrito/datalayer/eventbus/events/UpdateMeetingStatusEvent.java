/*
 * Wraps an UpdateMeetingStatusProtocol in an event tagged UPDATE_MEETING_STATUS, so subscribers
 * can filter by getMsgType and read the protocol through getProtocol.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateMeetingStatusProtocol;

public class UpdateMeetingStatusEvent extends DataLayerEvent
{
    private UpdateMeetingStatusProtocol protocol;

    public UpdateMeetingStatusProtocol getProtocol()
    {
        return protocol;
    }

    public UpdateMeetingStatusEvent(UpdateMeetingStatusProtocol updateMeetingStatusProtocol)
    {
        super(EventBusMsgType.UPDATE_MEETING_STATUS);

        this.protocol = updateMeetingStatusProtocol;
    }
}
