/*
 * Builds the subtype 17 control message that turns one session's stream on or off. toByte packs
 * sessionId (seqNo 1000) and the on byte (2000) through encodeParam with message type 0.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class ChangeStreamStateProtocol extends MeetingProtocol {
    @PackAttribute(seqNo = 1000)
    public String sessionId;

    @PackAttribute(seqNo = 2000)
    public byte on;


    private ControlProtocolType controlProtocolType;

    public ChangeStreamStateProtocol(String sessionId, byte on) {
        this.sessionId = sessionId;
        this.on = on;
        controlProtocolType = ControlProtocolType.CHANGE_STREAM_STATE;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, ChangeStreamStateProtocol.class);
    }

}
