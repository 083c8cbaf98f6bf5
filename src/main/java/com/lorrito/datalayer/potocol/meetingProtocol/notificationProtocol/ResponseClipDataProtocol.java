/*
 * Answers a clip data request with the clip group id and the clip's full ClipData.
 */
package com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.share.ClipData;
import com.lorrito.datalayer.share.Guid;

public class ResponseClipDataProtocol
{

    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipGroupId;

    /**
     * A fresh instance starts with an empty ClipData, so this field is not null before decoding
     * fills it.
     */
    @PackAttribute(seqNo = 2100)
    public ClipData data = new ClipData();
}
