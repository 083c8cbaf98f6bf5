/*
 * Builds the subtype 10 control message carrying one isAudioOpened byte for the whole meeting,
 * with no session id. The constructor takes the byte, so it is set before toByte packs it through
 * encodeParam.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class ChangeMeetingAudioStatusProtocol extends MeetingProtocol {

    @PackAttribute(seqNo = 2000)
    public byte isAudioOpened;


    private ControlProtocolType controlProtocolType;

    public ChangeMeetingAudioStatusProtocol(byte isAudioOpened) {

        this.isAudioOpened = isAudioOpened;
        controlProtocolType = ControlProtocolType.CHANGE_MEETING_AUDIO_STATE;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, ChangeMeetingAudioStatusProtocol.class);
    }
}
