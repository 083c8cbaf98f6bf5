/*
 * Clears the strokes of one clip, addressed by group and clip Guids, and encodes the request as
 * data subtype 5 via encodeParam.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;

public class ClearStrokeProtocol extends MeetingProtocol {
    private DataProtocolType dataProtocolType = DataProtocolType.CLEAR_STROKE;
    /**
     * Named groupId rather than clipGroupId, yet packed at the same seqNo 2000 that other messages
     * give their group id.
     */
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid groupId;
    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;


    @Override
    public byte[] toByte() {
        return  encodeParam((byte) 1, dataProtocolType.value(), this, ClearStrokeProtocol.class);
    }
}
