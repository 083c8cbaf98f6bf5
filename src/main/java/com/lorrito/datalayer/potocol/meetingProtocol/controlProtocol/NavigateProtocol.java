/*
 * Builds the subtype 2 message naming the clip to show. clipGroupId and clipId are Guids packed
 * with GuidBinSerializer at seqNo 2000 and 2100; both start null, so callers set them before
 * toByte.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;

public class NavigateProtocol extends MeetingProtocol {

    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;

    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;

    private ControlProtocolType controlProtocolType;

    public NavigateProtocol() {
        controlProtocolType = ControlProtocolType.NAVIGATE_CLIP;
    }
    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, NavigateProtocol.class);
    }
}
