package com.lorrito.datalayer.share;

import com.lorrito.datalayer.binPack.PackAttribute;

/**
 * Wraps one Thumb's raw bytes as a single packed field.
 */
public class Thumb {
    @PackAttribute(seqNo = 2000)
    public byte[] data;
}
