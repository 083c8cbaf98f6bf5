/*
 * Carries the two ids of a synced clip and its clip group, with getters and setters over the two
 * public packed fields and a toString that prints both.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.share.Guid;

public class ClipSyncedProtocol {
    @Override
    public String toString() {
        return "ClipSyncedProtocol{" +
                "clipGroupId=" + clipGroupId +
                ", clipId=" + clipId +
                '}';
    }

    public Guid getClipGroupId() {
        return clipGroupId;
    }

    public void setClipGroupId(Guid clipGroupId) {
        this.clipGroupId = clipGroupId;
    }

    public Guid getClipId() {
        return clipId;
    }

    public void setClipId(Guid clipId) {
        this.clipId = clipId;
    }

    /**
     * Both ids go through GuidBinSerializer, so each takes 16 bytes, and a null id is written as
     * 16 zero bytes.
     */
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;

    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;

}
