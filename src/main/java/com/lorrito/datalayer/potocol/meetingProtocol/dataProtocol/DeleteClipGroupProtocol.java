package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;

/**
 * Has no type constant, and toByte always returns an empty array, so the group id is never encoded
 * by this class.
 */
public class DeleteClipGroupProtocol extends MeetingProtocol {
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;
    @Override
    public byte[] toByte() {
        return new byte[0];
    }
}
