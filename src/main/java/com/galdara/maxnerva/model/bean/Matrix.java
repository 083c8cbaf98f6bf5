package com.galdara.maxnerva.model.bean;

import com.lorrito.datalayer.share.Matrix22;

/**
 * Affine 2x2 matrix with offsets in the data layer's layout: x' = x*m11 + y*m21 + offsetX,
 * y' = x*m12 + y*m22 + offsetY.
 */
public class Matrix implements Cloneable {
    public float m11 = 1, m12, m21, m22 = 1, offsetX, offsetY;

    public Matrix() {
    }

    public Matrix(Matrix22 m) {
        m11 = (float) m.m11;
        m12 = (float) m.m12;
        m21 = (float) m.m21;
        m22 = (float) m.m22;
        offsetX = (float) m.offsetX;
        offsetY = (float) m.offsetY;
    }

    public void reset() {
        m11 = m22 = 1;
        m12 = m21 = offsetX = offsetY = 0;
    }

    public Matrix22 getMatrix22() {
        Matrix22 m = new Matrix22();
        m.m11 = m11;
        m.m12 = m12;
        m.m21 = m21;
        m.m22 = m22;
        m.offsetX = offsetX;
        m.offsetY = offsetY;
        return m;
    }

    @Override
    public Matrix clone() {
        try {
            return (Matrix) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
