/*
 * Builds the subtype 15 control message that reports one session's video on/off byte. toByte packs
 * sessionId (seqNo 1000) and isVideoOn (2000) through encodeParam with message type 0.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class ChangeVideoStateProtocol extends MeetingProtocol {

    @PackAttribute(seqNo = 1000)
    public String sessionId;

    @PackAttribute(seqNo = 2000)
    public byte isVideoOn;


    private ControlProtocolType controlProtocolType;

    public ChangeVideoStateProtocol(String sessionId, byte isVideoOn) {
        this.sessionId = sessionId;
        this.isVideoOn = isVideoOn;
        controlProtocolType = ControlProtocolType.CHANGE_VIDEO_STATE;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, ChangeVideoStateProtocol.class);
    }
}
