/*
 * Builds the control message that reports whether a session is muted, sent as subtype 12 rather
 * than 11. toByte packs sessionId (seqNo 1000) and isMuted (2000) through encodeParam with message
 * type 0.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class ChangeClientAudioStatusProtocol extends MeetingProtocol {


    @PackAttribute(seqNo = 1000)
    public String sessionId;

    @PackAttribute(seqNo = 2000)
    public byte isMuted;


    private ControlProtocolType controlProtocolType;

    /**
     * The isIsMuted argument is stored as isMuted, the packed byte.
     */
    public ChangeClientAudioStatusProtocol(String sessionId, byte isIsMuted) {
        this.sessionId = sessionId;
        this.isMuted = isIsMuted;
        controlProtocolType = ControlProtocolType.CHANGE_AUDIO_STATUS;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, ChangeClientAudioStatusProtocol.class);
    }
}
