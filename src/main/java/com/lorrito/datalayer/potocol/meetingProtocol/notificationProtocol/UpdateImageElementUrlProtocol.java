/*
 * Reports a new URL for one image element, locating it by clip group, clip and element ids.
 * Getters and setters wrap the four public fields, which are declared after them, and toString
 * prints all four.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.share.Guid;

public class UpdateImageElementUrlProtocol {
    @Override
    public String toString() {
        // The URL is wrapped in single quotes, so an empty or space-padded value shows up in logs;
        // a null prints as 'null'.
        return "UpdateImageElementUrlProtocol{" +
                "clipGroupId=" + clipGroupId +
                ", clipId=" + clipId +
                ", elementId=" + elementId +
                ", url='" + url + '\'' +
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

    public Guid getElementId() {
        return elementId;
    }

    public void setElementId(Guid elementId) {
        this.elementId = elementId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * Each of the three ids passes through GuidBinSerializer as 16 bytes, at seqNo 2000, 2100 and
     * 2200, ahead of the URL at 2300.
     */
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;

    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;

    @PackAttribute(seqNo = 2200, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid elementId;

    @PackAttribute(seqNo = 2300)
    public String url;
}
