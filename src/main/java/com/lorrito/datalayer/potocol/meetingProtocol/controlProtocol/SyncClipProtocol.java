/*
 * Builds the subtype 14 message that sends a clip's contents for a clip group. clipGroupId is
 * packed with GuidBinSerializer at seqNo 2000, and the ClipData at 2100.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.ClipData;
import com.lorrito.datalayer.share.Guid;

public class SyncClipProtocol extends MeetingProtocol {

    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;

    @PackAttribute(seqNo = 2100)
    public ClipData data;

    private ControlProtocolType controlProtocolType;

    public SyncClipProtocol() {
        // The ClipData is created up front so callers can fill its fields in place, and so
        // toString can read data.id.
        data = new ClipData();
        controlProtocolType = ControlProtocolType.SYNC_CLIP;
    }
    @Override
    public byte[] toByte() {
        return encodeParam((byte) 0, controlProtocolType.value(), this, SyncClipProtocol.class);
    }

    @Override
    public String toString() {
        // The clipId printed is data.id; the class has no clipId field of its own.
        return "SyncClipProtocol{" +
                "clipGroupId=" + clipGroupId +
                ", controlProtocolType=" + controlProtocolType +
                ", clipId=" + data.id +
                '}';
    }
}
