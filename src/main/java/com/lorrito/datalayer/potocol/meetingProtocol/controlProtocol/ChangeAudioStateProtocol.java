/*
 * Builds the control message that reports one session's audio on/off byte. toByte packs sessionId
 * (seqNo 1000) and isAudioOn (2000) through encodeParam with message type 0 and subtype 16.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class ChangeAudioStateProtocol extends MeetingProtocol {

    @PackAttribute(seqNo = 1000)
    public String sessionId;

    @PackAttribute(seqNo = 2000)
    public byte isAudioOn;


    /**
     * Carries no PackAttribute; it only supplies the subtype to toByte.
     */
    private ControlProtocolType controlProtocolType;

    public ChangeAudioStateProtocol(String sessionId, byte isAudioOn) {
        this.sessionId = sessionId;
        this.isAudioOn = isAudioOn;
        controlProtocolType = ControlProtocolType.CHANGE_AUDIO_STATE;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, ChangeAudioStateProtocol.class);
    }
}
