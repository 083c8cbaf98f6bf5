/*
 * Wraps a HeartBeatProtocol in an event tagged HEART_BEAT; getProtocol returns the same object
 * that was passed to the constructor.
 */
package com.lorrito.datalayer.eventbus.events;

import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.HeartBeatProtocol;

public class HeartBeatEvent extends DataLayerEvent
{
    private HeartBeatProtocol protocol;

    public HeartBeatEvent(HeartBeatProtocol heartBeatProtocol)
    {
        super(EventBusMsgType.HEART_BEAT);
        protocol = heartBeatProtocol;
    }

    public HeartBeatProtocol getProtocol()
    {
        return protocol;
    }
}
