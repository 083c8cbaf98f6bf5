/*
 * Holds a 2x2 matrix, m11 to m22, plus an x and a y offset. These six doubles take 48 bytes, which
 * is the fixedRange other classes give this type. toString prints all six.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

public class Matrix22
{
    @PackAttribute(seqNo = 2000)
    public double m11;

    @PackAttribute(seqNo = 2100)
    public double m12;

    @PackAttribute(seqNo = 2200)
    public double m21;

    @PackAttribute(seqNo = 2300)
    public double m22;

    @PackAttribute(seqNo = 2400)
    public double offsetX;

    @PackAttribute(seqNo = 2500)
    public double offsetY;

    @Override
    public String toString() {
        return "Matrix22{" +
                "m11=" + m11 +
                ", m12=" + m12 +
                ", m21=" + m21 +
                ", m22=" + m22 +
                ", offsetX=" + offsetX +
                ", offsetY=" + offsetY +
                '}';
    }
}
