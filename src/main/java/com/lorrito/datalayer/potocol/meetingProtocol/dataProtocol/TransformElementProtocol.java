/*
 * Sends the size, location and Matrix22 of one element, addressed by clip group, clip and element
 * Guids, and encodes them as data subtype 16 through encodeParam.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.share.HPoint;
import com.lorrito.datalayer.share.Matrix22;

public class TransformElementProtocol extends MeetingProtocol{
    private DataProtocolType dataProtocolType = DataProtocolType.TRANSFORM_ELEMENT;
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;
    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;
    @PackAttribute(seqNo = 2200, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid elementId;
    /**
     * Both HPoint fields give fixedRange 16 in their attribute, where the matrix below gives 48.
     */
    @PackAttribute(fixedRange = 16, seqNo = 2300)
    public HPoint size;
    @PackAttribute(fixedRange = 16, seqNo = 2400)
    public HPoint location;
    @PackAttribute(fixedRange = 48, seqNo = 2500)
    public Matrix22 matrix;

    @Override
    public byte[] toByte() {
        // The six packed fields take seqNo 2000 to 2500 in steps of 100, matching their
        // declaration order.
        return  encodeParam((byte) 1, dataProtocolType.value(), this, TransformElementProtocol.class);
    }




}
