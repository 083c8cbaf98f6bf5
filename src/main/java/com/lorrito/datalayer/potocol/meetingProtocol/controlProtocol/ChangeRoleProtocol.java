/*
 * Builds the subtype 7 control message that assigns a role to a session. Here sessionId sits at
 * seqNo 2000 and the int role at 2100; both are left for callers to set before toByte.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class ChangeRoleProtocol extends MeetingProtocol {


    @PackAttribute(seqNo = 2000)
    public String sessionId;


    @PackAttribute(seqNo = 2100)
    public int role;

    private ControlProtocolType controlProtocolType;

    public ChangeRoleProtocol() {
        controlProtocolType = ControlProtocolType.CHANGE_ROLE;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, ChangeRoleProtocol.class);
    }
}
