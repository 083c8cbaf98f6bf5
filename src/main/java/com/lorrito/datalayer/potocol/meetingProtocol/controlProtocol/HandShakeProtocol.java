/*
 * Builds the subtype 1 handshake carrying the identity string. Unlike the other control classes,
 * toByte repeats encodeParam's steps itself: it packs this object with BinaryPacker, then passes
 * the bytes to encode with message type 0.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.BinaryPacker;
import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

import java.io.IOException;

public class HandShakeProtocol extends MeetingProtocol {


    @PackAttribute(seqNo = 2000)
    public String identity;


    private ControlProtocolType controlProtocolType;

    public HandShakeProtocol() {
        controlProtocolType = ControlProtocolType.HAND_SHAKE;
    }

    @Override
    public byte[] toByte() {
        byte[] param = null;
        try {
            param = BinaryPacker.serialize(this, HandShakeProtocol.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encode((byte) 0, controlProtocolType.value(), param);
    }
}
