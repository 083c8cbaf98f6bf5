/*
 * Sends a Matrix22 and a double scale for one clip, addressed by its clip group and clip Guids,
 * encoded as data subtype 12 through encodeParam.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.share.Matrix22;

public class TransformClipProtocol extends MeetingProtocol {
    private DataProtocolType dataProtocolType = DataProtocolType.TRANSFORM_CLIP;
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;
    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;
    /**
     * Only this field here sets fixedRange in its PackAttribute, with the same value 48 that
     * TransformElementProtocol gives its matrix.
     */
    @PackAttribute(fixedRange = 48, seqNo = 2200)
    public Matrix22 matrix;
    @PackAttribute(seqNo = 2300)
    public double scale;


    @Override
    public byte[] toByte() {
        return encodeParam((byte) 1, dataProtocolType.value(), this, TransformClipProtocol.class);
    }
}
