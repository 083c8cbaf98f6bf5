/*
 * Wraps a NewClipGroupProtocol in an event tagged NEW_GROUP; the protocol field is
 * package-visible, unlike the other events' fields.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.NewClipGroupProtocol;

public class NewGroupEvent extends DataLayerEvent
{
    NewClipGroupProtocol protocol;

    public NewClipGroupProtocol getProtocol()
    {
        return protocol;
    }

    public NewGroupEvent(NewClipGroupProtocol groupProtocol)
    {
        super(EventBusMsgType.NEW_GROUP);

        this.protocol = groupProtocol;
    }
}
