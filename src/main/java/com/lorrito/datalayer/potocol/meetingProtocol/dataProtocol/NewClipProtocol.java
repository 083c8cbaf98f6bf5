/*
 * Adds one clip to the clip group named by clipGroupId, carrying the clip itself as ClipData, and
 * encodes it as data subtype 7.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.ClipData;
import com.lorrito.datalayer.share.Guid;

public class NewClipProtocol extends MeetingProtocol {
    private DataProtocolType dataProtocolType = DataProtocolType.NEW_CLIP;
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;
    /**
     * Created eagerly, so callers can fill its fields in place without allocating it.
     */
    @PackAttribute(seqNo = 2100)
    public ClipData data = new ClipData();

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 1, dataProtocolType.value(), this, NewClipProtocol.class);
    }
}
