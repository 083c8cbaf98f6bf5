/*
 * Wraps an AddRemoveStrokeProtocol in an event tagged ADD_REMOVE_STROKE; getProtocol returns the
 * same object that was passed to the constructor, unchanged.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveStrokeProtocol;

public class AddRemoveStrokeEvent extends DataLayerEvent
{
    private AddRemoveStrokeProtocol protocol;

    public AddRemoveStrokeProtocol getProtocol()
    {
        return protocol;
    }

    public AddRemoveStrokeEvent(AddRemoveStrokeProtocol addRemoveStrokeProtocol)
    {
        super(EventBusMsgType.ADD_REMOVE_STROKE);

        this.protocol = addRemoveStrokeProtocol;
    }
}
