/*
 * Builds the mute-all control message. It declares no packed fields of its own, so toByte just
 * hands encodeParam byte 0, the MUTE_ALL type value and this instance.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol;

import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ControlProtocolType;

public class MuteAllProtocol extends MeetingProtocol {

    private ControlProtocolType controlProtocolType = ControlProtocolType.MUTE_ALL;

    public MuteAllProtocol() {
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte)0, controlProtocolType.value(), this, MuteAllProtocol.class);
    }
}
