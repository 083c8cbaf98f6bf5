/*
 * Wraps a DeleteClipProtocol in an event tagged DELETE_CLIP; getProtocol returns the same object
 * that was passed to the constructor.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.DeleteClipProtocol;

public class DeleteClipEvent extends DataLayerEvent
{
    private DeleteClipProtocol protocol;

    public DeleteClipProtocol getProtocol() {
        return protocol;
    }

    public DeleteClipEvent(DeleteClipProtocol deleteClipProtocol)
    {
        super(EventBusMsgType.DELETE_CLIP);

        this.protocol = deleteClipProtocol;
    }
}
