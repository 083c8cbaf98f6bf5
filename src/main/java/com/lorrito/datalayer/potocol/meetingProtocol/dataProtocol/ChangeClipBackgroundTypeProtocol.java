/*
 * Sets the background type of one clip, identified by its clip group and clip Guids, and encodes
 * itself as data subtype 19 through encodeParam.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;

public class ChangeClipBackgroundTypeProtocol extends MeetingProtocol {
    private DataProtocolType dataProtocolType = DataProtocolType.CHANGE_BACKGROUND;
    /**
     * The two ids use seqNo 1000 and 1100, where the other messages in this package start at 2000.
     */
    @PackAttribute(seqNo = 1000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;
    @PackAttribute(seqNo = 1100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;
    @PackAttribute(seqNo = 2000)
    public byte backgroundType;


    @Override
    public byte[] toByte() {
        return  encodeParam((byte) 1, dataProtocolType.value(), this, ChangeClipBackgroundTypeProtocol.class);
    }
}
