/*
 * Wraps a CloseProtocol in an event tagged SOCKET_CLOSE; getProtocol returns the same object that
 * was passed to the constructor.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.CloseProtocol;

public class SocketCloseEvent extends DataLayerEvent
{

    private CloseProtocol protocol;

    public CloseProtocol getProtocol()
    {
        return protocol;
    }

    public SocketCloseEvent(CloseProtocol closeProtocol)
    {
        super(EventBusMsgType.SOCKET_CLOSE);

        this.protocol = closeProtocol;
    }
}
