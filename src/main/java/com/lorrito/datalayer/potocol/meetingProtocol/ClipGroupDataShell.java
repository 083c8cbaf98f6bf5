/*
 * Carries one clip group for BinaryPacker, tagged by PackAttribute seqNo from 2000 to 2400. The
 * two Guid fields name GuidBinSerializer explicitly, while metadata, name and the clips array rely
 * on the packer's own handling.
 */
package com.lorrito.datalayer.potocol.meetingProtocol;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.share.ClipDataShell;
import com.lorrito.datalayer.share.ClipGroupMetaData;
import com.lorrito.datalayer.share.Guid;

public class ClipGroupDataShell {

    @PackAttribute(seqNo = 2000)
    public ClipGroupMetaData metaData;



    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid id;

    @PackAttribute(seqNo = 2200)
    public String name;

    @PackAttribute(seqNo = 2300)
    public ClipDataShell[] clips;


    @PackAttribute(seqNo = 2400, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid activeClipId;



}
