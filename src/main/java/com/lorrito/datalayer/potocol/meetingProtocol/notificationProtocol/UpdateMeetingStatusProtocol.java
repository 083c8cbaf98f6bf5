/*
 * Snapshots a meeting's state. It holds the lock and permission flags as bytes, the active clip
 * group and clip ids, the session list, a remaining-seconds count and the id of the screen-sharing
 * session. toString prints every field for logging.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;
import com.lorrito.datalayer.share.Guid;

import java.util.Arrays;

public class UpdateMeetingStatusProtocol {

    /**
     * 协作会议室是否锁定，
     */
    @PackAttribute(seqNo = 2000)
    public byte isLocked;

    /**
     * 互动功能是否开放
     */
    @PackAttribute(seqNo = 2100)
    public byte isPermissionOpened;

    /**
     * 当前协作对象ID
     */
    @PackAttribute(seqNo = 2200, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid activeClipGroupId;

    /**
     * 当前协作片段ID
     */
    @PackAttribute(seqNo = 2300, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid activeClipId;

    /**
     * Packed as an array of SessionData. toString renders it with Arrays.toString, which prints a
     * null array as "null" instead of throwing.
     */
    @PackAttribute(seqNo = 2400)
    public SessionData[] sessions;

    /**
     * A plain int count of seconds; this class does no conversion on it.
     */
    @PackAttribute(seqNo = 2500)
    public int remainingSeconds;

    /**
     * 当前正在分享的桌面SessionID
     */
    @PackAttribute(seqNo = 2600)
    public String screenShareSessionID = "";

    @Override
    public String toString() {
        return "UpdateMeetingStatusProtocol{" +
                "isLocked=" + isLocked +
                ", isPermissionOpened=" + isPermissionOpened +
                ", activeClipGroupId=" + activeClipGroupId +
                ", activeClipId=" + activeClipId +
                ", sessions=" + Arrays.toString(sessions) +
                ", remainingSeconds=" + remainingSeconds +
                ", screenShareSessionID='" + screenShareSessionID + '\'' +
                '}';
    }
}
