/*
 * Describes one stroke by id, colour, width and height, highlighter and curve-fitting flags as
 * bytes, shape mode, fill colour and its points.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class Stroke {

    @PackAttribute(seqNo = 2000, serializerName = "com.lorrito.datalayer.share.GuidBinSerializer")
    public Guid id;

    @PackAttribute(seqNo = 2100)
    public int color;

    @PackAttribute(seqNo = 2200)
    public double width;

    @PackAttribute(seqNo = 2300)
    public double height;

    @PackAttribute(seqNo = 2400)
    public byte isHighlighter;

    @PackAttribute(seqNo = 2500)
    public byte fitToCurve;

    @PackAttribute(seqNo = 2600)
    public int shapeMode;

    @PackAttribute(seqNo = 2700)
    public int fillColor;

    /**
     * elementFixedRange 8 is the size of one Point: two four-byte floats.
     */
    @PackAttribute(seqNo = 2800, elementFixedRange = 8)
    public Point[] points;
}
