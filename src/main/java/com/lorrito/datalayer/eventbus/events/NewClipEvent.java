/*
 * Wraps a NewClipProtocol in an event tagged NEW_CLIP; getProtocol returns the same object that
 * was passed to the constructor.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.NewClipProtocol;

public class NewClipEvent extends DataLayerEvent
{
    private NewClipProtocol protocol;

    public NewClipProtocol getProtocol()
    {
        return protocol;
    }

    public NewClipEvent(NewClipProtocol newClipProtocol)
    {
        super(EventBusMsgType.NEW_CLIP);
        this.protocol = newClipProtocol;
    }
}
