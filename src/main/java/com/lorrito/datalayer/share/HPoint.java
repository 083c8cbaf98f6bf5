/*
 * Holds a point as two doubles, 16 bytes in all.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class HPoint {
    @PackAttribute(seqNo = 2000)
    public double x;

    @PackAttribute(seqNo = 2100)
    public double y;

}
