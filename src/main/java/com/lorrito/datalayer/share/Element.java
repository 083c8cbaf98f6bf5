/*
 * Describes a placed element by type code, id, location, size, transform and raw payload bytes.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class Element
{
    @PackAttribute(seqNo = 2000)
    public int elementType;

    @PackAttribute(seqNo = 2100, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid id;

    /**
     * 16 bytes fits HPoint's two doubles; size below uses the same width.
     */
    @PackAttribute(fixedRange = 16, seqNo = 2200)
    public HPoint location;

    @PackAttribute(fixedRange = 16, seqNo = 2300)
    public HPoint size;

    @PackAttribute(fixedRange = 48, seqNo = 2400)
    public Matrix22 matrix;

    /**
     * The payload goes through ElementBinSerializer, which on reading takes every byte left in the
     * buffer.
     */
    @PackAttribute(seqNo = 2500, serializerName = "com.lorrito.datalayer.share.ElementBinSerializer")
    public byte[] data;
}
