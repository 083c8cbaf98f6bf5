/*
 * Builds the subtype 20 stop-share message. The class has no packed fields, so the payload is
 * whatever BinaryPacker produces for an object without tagged fields.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class StopShareProtocol extends MeetingProtocol {

    private ControlProtocolType controlProtocolType;

    public StopShareProtocol() {
        controlProtocolType = ControlProtocolType.STOP_SHARE;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, StopShareProtocol.class);
    }
}
