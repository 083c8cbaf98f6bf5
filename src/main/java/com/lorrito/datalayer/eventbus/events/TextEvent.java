/*
 * Carries a text string under whatever message type the caller passes in.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;

public class TextEvent extends DataLayerEvent
{
    private String text;

    public String getText()
    {
        return text;
    }

    public TextEvent(String text, EventBusMsgType MsgType)
    {
        super(MsgType);

        this.text = text;
    }
}
