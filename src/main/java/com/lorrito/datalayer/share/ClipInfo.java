/*
 * Names a clip by a 16-byte Guid id and a display name.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class ClipInfo {
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid id;
    @PackAttribute(seqNo = 2100)
    public String name;
}
