/*
 * Builds the change-permission control message. It packs one byte flag, isPermissionOpened, and
 * encodes itself through the inherited encodeParam, passing byte 0 and the CHANGE_PERMISSION type
 * value.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.ControlProtocolType;

public class ChangePermissionProtocol extends MeetingProtocol {

    @PackAttribute(seqNo = 2000)
    public byte isPermissionOpened;

    /**
     * Has no PackAttribute. Its only use is to supply the type code that toByte passes to
     * encodeParam.
     */
    private ControlProtocolType controlProtocolType = ControlProtocolType.CHANGE_PERMISSION;

    public ChangePermissionProtocol() {
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte)0, controlProtocolType.value(), this, ChangePermissionProtocol.class);
    }
}
