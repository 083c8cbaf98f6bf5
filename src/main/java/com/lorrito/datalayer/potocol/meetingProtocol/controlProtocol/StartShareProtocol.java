/*
 * Builds the subtype 19 start-share message. The class has no packed fields, so the payload is
 * whatever BinaryPacker produces for an object without tagged fields.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class StartShareProtocol extends MeetingProtocol {

    private ControlProtocolType controlProtocolType;

    public StartShareProtocol() {
        controlProtocolType = ControlProtocolType.START_SHARE;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, StartShareProtocol.class);
    }
}
