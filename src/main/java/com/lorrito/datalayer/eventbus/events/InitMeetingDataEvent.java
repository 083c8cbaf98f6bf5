/*
 * Event tagged INIT_MEETING_DATA that carries the clip-group array from an InitializeProtocol.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.ClipGroupDataShell;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.InitializeProtocol;

public class InitMeetingDataEvent extends DataLayerEvent
{
    private ClipGroupDataShell[] clipGroups;

    public ClipGroupDataShell[] getClipGroups()
    {
        return clipGroups;
    }

    public InitMeetingDataEvent(InitializeProtocol protocol)
    {
        super(EventBusMsgType.INIT_MEETING_DATA);

        // The array reference is shared with the protocol, so changing its elements through either
        // object is visible in both.
        clipGroups = protocol.clipGroups;
    }
}
