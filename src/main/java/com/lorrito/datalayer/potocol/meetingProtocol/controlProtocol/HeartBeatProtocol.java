/*
 * Builds the subtype 13 heartbeat, packing the int heartBeatMsg through encodeParam. The
 * constructor sets only the subtype, so heartBeatMsg is 0 unless a caller assigns it.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class HeartBeatProtocol extends MeetingProtocol {


    @PackAttribute(seqNo = 2000)
    public int  heartBeatMsg;

    private ControlProtocolType controlProtocolType;

    public HeartBeatProtocol() {
        controlProtocolType = ControlProtocolType.HEART_BEAT;
    }
    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, HeartBeatProtocol.class);
    }
}
