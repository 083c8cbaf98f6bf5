/*
 * Wraps a ChangeClipBackgroundTypeProtocol in an event tagged CHANGE_CLIP_BACKGROUND_TYPE, so
 * subscribers can filter by getMsgType and read the protocol through getProtocol.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.ChangeClipBackgroundTypeProtocol;

public class ChangeClipBackgroundTypeEvent extends DataLayerEvent
{
    private ChangeClipBackgroundTypeProtocol protocol;

    public ChangeClipBackgroundTypeProtocol getProtocol()
    {
        return protocol;
    }

    public ChangeClipBackgroundTypeEvent(ChangeClipBackgroundTypeProtocol changeClipBackgroundTypeProtocol)
    {
        super(EventBusMsgType.CHANGE_CLIP_BACKGROUND_TYPE);

        this.protocol = changeClipBackgroundTypeProtocol;
    }
}
