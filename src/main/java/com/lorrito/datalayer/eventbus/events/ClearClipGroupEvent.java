/*
 * Wraps a ClearClipGroupProtocol in an event tagged CLEAR_CLIP_GROUP; getProtocol returns the same
 * object that was passed to the constructor.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ClearClipGroupProtocol;

public class ClearClipGroupEvent extends DataLayerEvent
{
    private ClearClipGroupProtocol protocol;

    public ClearClipGroupProtocol getProtocol()
    {
        return protocol;
    }

    public ClearClipGroupEvent(ClearClipGroupProtocol clearClipGroupProtocol)
    {
        super(EventBusMsgType.CLEAR_CLIP_GROUP);

        this.protocol = clearClipGroupProtocol;
    }
}
