/*
 * Holds a point as two floats, eight bytes in all, which matches Stroke's elementFixedRange.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class Point
{

    @PackAttribute(seqNo = 2000)
    public float x;

    @PackAttribute(seqNo = 2100)
    public float y;

}
