/*
 * Event tagged CLEAR_STROKE that keeps only the clip id from its protocol, not the protocol
 * itself.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ClearStrokeProtocol;
import com.lorrito.datalayer.share.Guid;

public class ClearStrokeEvent extends DataLayerEvent
{
    private Guid clipId;

    public Guid getClipId()
    {
        return clipId;
    }

    public ClearStrokeEvent(ClearStrokeProtocol clearStrokeProtocol)
    {
        super(EventBusMsgType.CLEAR_STROKE);

        // The id is copied once here, so a later reassignment of the protocol's field does not
        // change this event; a null protocol throws NullPointerException.
        this.clipId = clearStrokeProtocol.clipId;
    }
}
