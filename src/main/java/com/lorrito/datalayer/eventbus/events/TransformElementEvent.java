/*
 * Wraps a TransformElementProtocol in an event tagged TRANSFORM_ELEMENT, so subscribers can filter
 * by getMsgType and read the protocol through getProtocol.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.TransformElementProtocol;

public class TransformElementEvent extends DataLayerEvent
{
    private TransformElementProtocol protocol;

    public TransformElementProtocol getProtocol()
    {
        return protocol;
    }

    public TransformElementEvent(TransformElementProtocol transformElementProtocol)
    {
        super(EventBusMsgType.TRANSFORM_ELEMENT);
        this.protocol = transformElementProtocol;
    }
}
