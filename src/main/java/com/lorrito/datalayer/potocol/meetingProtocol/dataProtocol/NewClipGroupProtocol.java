/*
 * Creates a clip group whose whole content sits in one ClipGroupDataShell, encoded as data subtype
 * 10 via encodeParam.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.ClipGroupDataShell;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;

public class NewClipGroupProtocol extends MeetingProtocol {
    private DataProtocolType dataProtocolType = DataProtocolType.NEW_CLIP_GROUP;
    /**
     * Starts null, unlike the ClipData that NewClipProtocol creates up front.
     */
    @PackAttribute(seqNo = 2100)
    public ClipGroupDataShell data;


    @Override
    public byte[] toByte() {
        return encodeParam((byte) 1, dataProtocolType.value(), this, NewClipGroupProtocol.class);
    }
}
