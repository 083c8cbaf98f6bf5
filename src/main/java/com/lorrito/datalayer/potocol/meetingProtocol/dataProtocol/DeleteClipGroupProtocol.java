package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;

/**
 * Deletes a whole clip group; only the group id is sent, as data subtype 11.
 */
public class DeleteClipGroupProtocol extends MeetingProtocol {
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;
    @Override
    public byte[] toByte() {
        return encodeParam((byte) 1, DataProtocolType.DELETE_CLIP_GROUP.value(), this, DeleteClipGroupProtocol.class);
    }
}
