/*
 * Builds the subtype 4 control message carrying the isLocked byte. There is no constructor, so
 * isLocked is 0 until set and the subtype comes from the field initialiser.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class ChangeLockProtocol extends MeetingProtocol {


    @PackAttribute(seqNo = 2000)
    public byte isLocked;

    ControlProtocolType controlProtocolType = ControlProtocolType.CHANGE_LOCK_STATE;

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, ChangeLockProtocol.class);
    }
}
