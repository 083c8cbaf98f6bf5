/*
 * Holds one clip's id, name, strokes, elements, transform matrix and background byte.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class ClipData {
    /**
     * Declared first, yet its seqNo 2500 comes after matrix's 2400.
     */
    @PackAttribute(seqNo = 2500)
    public byte backgroundType;

    @PackAttribute(seqNo = 2000,serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid id;
    @PackAttribute(seqNo = 2100)
    public String displayName;
    @PackAttribute(seqNo = 2200)
    public Stroke[] strokes;
    @PackAttribute(seqNo = 2300)
    public Element[] elements;

    /**
     * 48 bytes is Matrix22's six doubles at eight bytes each.
     */
    @PackAttribute(fixedRange = 48, seqNo = 2400)
    public Matrix22 matrix;
}
