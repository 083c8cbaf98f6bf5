/*
 * Wraps an AddRemoveElementProtocol in an event tagged ADD_REMOVE_ELEMENT, so subscribers can tell
 * it apart by getMsgType and then read the protocol.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol.AddRemoveElementProtocol;

public class AddRemoveElementEvent extends DataLayerEvent
{
    private AddRemoveElementProtocol protocol;

    public AddRemoveElementProtocol getProtocol()
    {
        return protocol;
    }

    public AddRemoveElementEvent(AddRemoveElementProtocol addRemoveElementProtocol)
    {
        super(EventBusMsgType.ADD_REMOVE_ELEMENT);

        // Keeps the reference as passed, with no null check.
        this.protocol = addRemoveElementProtocol;
    }
}
