/*
 * Clears a clip group identified only by its Guid and encodes it as data subtype 18 through the
 * inherited encodeParam.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;

public class ClearClipGroupProtocol extends MeetingProtocol {
    private DataProtocolType dataProtocolType = DataProtocolType.CLEAR_CLIP_GROUP;
    /**
     * The field is named groupId here, while most sibling messages call the same kind of id
     * clipGroupId.
     */
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid groupId;
    @Override
    public byte[] toByte() {
        return  encodeParam((byte) 1, dataProtocolType.value(), this, ClearClipGroupProtocol.class);
    }
}
