/*
 * Builds the subtype 11 control message carrying one isConnected byte. The constructor sets only
 * the subtype, so isConnected stays 0 until a caller assigns it before toByte.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class ChangeClientAudioConnectionStatusProtocol extends MeetingProtocol {
    @PackAttribute(seqNo = 2000)
    public byte isConnected;

    private ControlProtocolType controlProtocolType;

    public ChangeClientAudioConnectionStatusProtocol() {
        controlProtocolType = ControlProtocolType.CHANGE_CLIENT_AUDIO_STATE;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, ChangeClientAudioConnectionStatusProtocol.class);
    }
}
