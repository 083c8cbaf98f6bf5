/*
 * Builds the subtype 9 request for one clip's data. The field layout matches NavigateProtocol,
 * both Guids packed with GuidBinSerializer at seqNo 2000 and 2100, so only the subtype, 9 instead
 * of 2, tells the two apart.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;

public class RequestClipProtocol extends MeetingProtocol {

    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;

    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;

    private ControlProtocolType controlProtocolType;

    public RequestClipProtocol() {
        controlProtocolType = ControlProtocolType.REQUEST_CLIP_DATA;
    }

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, RequestClipProtocol.class);
    }
}
