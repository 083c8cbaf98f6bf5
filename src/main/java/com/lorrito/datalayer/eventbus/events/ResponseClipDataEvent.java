/*
 * Event tagged RESPONSE_CLIP_DATA that keeps two fields of a ResponseClipDataProtocol: the clip
 * data and the id of its clip group.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.ResponseClipDataProtocol;
import com.lorrito.datalayer.share.ClipData;
import com.lorrito.datalayer.share.Guid;

public class ResponseClipDataEvent extends DataLayerEvent
{
    private ClipData data;

    private Guid clipGroupId;

    public Guid getClipGroupId()
    {
        return clipGroupId;
    }

    public ClipData getData()
    {
        return data;
    }

    public ResponseClipDataEvent(ResponseClipDataProtocol responseClipDataProtocol)
    {
        super(EventBusMsgType.RESPONSE_CLIP_DATA);

        // Both values are copied when the event is built, so a later reassignment of the
        // protocol's fields is not seen here; a null protocol throws NullPointerException.
        this.data = responseClipDataProtocol.data;

        this.clipGroupId = responseClipDataProtocol.clipGroupId;
    }
}
