/*
 * Lists a clip by id and name without its content. Its length is kept as a String, not a number.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class ClipDataShell
{
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid id;

    @PackAttribute(seqNo = 2100)
    public String name;

    @PackAttribute(seqNo = 2200)
    public String length;
}
