/*
 * Carries the same six fields, with the same seqNo values, as ClipGroupMetaData, but has neither
 * its toString nor its copy method.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class Meta {
    @PackAttribute(seqNo = 2000)
    public long version;

    @PackAttribute(seqNo = 2100)
    public long lastUpdateTime;

    @PackAttribute(seqNo = 2200)
    public double deviceWidth;

    @PackAttribute(seqNo = 2300)
    public double deviceHeight;

    @PackAttribute(seqNo = 2400)
    public String owner;

    @PackAttribute(seqNo = 2500)
    public String password;
}
