/*
 * Holds one clip's id, name, strokes, elements, matrix and background type; the PackAttribute
 * sequence numbers order the fields when BinaryPacker packs a clip for VpdAccessor.
 */
package com.lorrito.datalayer.isd.format;

import com.lorrito.datalayer.binPack.PackAttribute;
import com.lorrito.datalayer.share.Element;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.share.Matrix22;
import com.lorrito.datalayer.share.Stroke;

/**
 * A single clip: its strokes, elements, transform and background type.
 *
 */
public class IsdClip {
    /**
     * The clip id is converted to bytes by the GuidBinSerializer named here.
     */
    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid clipId;
    @PackAttribute(seqNo = 2100)
    public String name;
    @PackAttribute(seqNo = 2200)
    public Stroke[] strokes;
    @PackAttribute(seqNo = 2300)
    public Element[] elements;
    @PackAttribute(seqNo = 2400, fixedRange = 48)
    public Matrix22 matrix;
    @PackAttribute(seqNo = 2500)
    public byte backgroundType;
}
