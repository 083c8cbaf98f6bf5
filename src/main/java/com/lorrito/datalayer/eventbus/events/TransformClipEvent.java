/*
 * Wraps a TransformClipProtocol in an event tagged TRANSFORM_CLIP; getProtocol returns the same
 * object that was passed to the constructor.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.TransformClipProtocol;

public class TransformClipEvent extends DataLayerEvent
{
    private TransformClipProtocol protocol;

    public TransformClipProtocol getProtocol()
    {
        return protocol;
    }

    public TransformClipEvent(TransformClipProtocol transformClipProtocol)
    {
        super(EventBusMsgType.TRANSFORM_CLIP);
        protocol = transformClipProtocol;
    }
}
