/*
 * Describes one change to the strokes of a clip, naming the clip group and clip by Guid, listing
 * strokes to add as full Stroke objects and strokes to remove by Guid only, and encodes itself
 * through the inherited encodeParam.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.dataProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.potocol.meetingProtocol.MeetingProtocol;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.share.Stroke;

public class AddRemoveStrokeProtocol extends MeetingProtocol {
    private DataProtocolType dataProtocolType = DataProtocolType.ADD_OR_REMOVE_STROKE;
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;
    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;
    @PackAttribute(seqNo = 2200)
    public Stroke [] addStrokes;
    @PackAttribute(seqNo = 2300, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid [] removeStrokes;

    @Override
    public byte[] toByte() {
        // Subtype 13 comes from the private field, not from an annotated member.
        return encodeParam((byte) 1, dataProtocolType.value(), this, AddRemoveStrokeProtocol.class);
    }
}
