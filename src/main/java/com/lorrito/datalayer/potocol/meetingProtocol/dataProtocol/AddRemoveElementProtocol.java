/*
 * Carries one change that adds and removes elements in a clip of a clip group, and turns itself
 * into bytes by handing itself to the inherited encodeParam with data subtype 15.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Element;
import com.lorrito.datalayer.share.Guid;

public class AddRemoveElementProtocol extends MeetingProtocol {
    /**
     * This field has no PackAttribute, so its code reaches the encoding only as the explicit
     * argument passed to encodeParam.
     */
    private DataProtocolType dataProtocolType = DataProtocolType.ADD_OR_REMOVE_ELEMENT;
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;
    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;
    @PackAttribute(seqNo = 2200)
    public Element[] addElements;
    @PackAttribute(seqNo = 2300, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid[] removeElements;

    @Override
    public byte[] toByte() {
        return encodeParam((byte) 1, dataProtocolType.value(), this, AddRemoveElementProtocol.class);
    }
}
