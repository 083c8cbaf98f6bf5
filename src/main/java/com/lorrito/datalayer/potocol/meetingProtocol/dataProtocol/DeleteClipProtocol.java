/*
 * Deletes a single clip, named by the Guid of its clip group and its own Guid, and encodes the
 * request as data subtype 8 via encodeParam.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;

public class DeleteClipProtocol extends MeetingProtocol{
    /**
     * Kept out of the packed fields; only its value() reaches encodeParam.
     */
    private DataProtocolType dataProtocolType = DataProtocolType.DELETE_CLIP;
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;
    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 1, dataProtocolType.value(), this, DeleteClipProtocol.class);
    }
}
