/*
 * Packs an element's raw payload. Writing returns the array unchanged, or 16 zero bytes for null,
 * and reading copies everything from the current offset to the end of the buffer.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.ValueHolder;
import com.lorrito.datalayer.binPack.AbstractPackSerializer;

public class ElementBinSerializer extends AbstractPackSerializer
{

    public ElementBinSerializer() {
    }

    @Override
    public byte[] toBytes(Object value)
    {
        if (value == null)
        {
            return new byte[16];
        }

        return (byte[]) value;

    }

    // Takes all remaining bytes from the offset onwards.
    @Override
    public Object toObject(byte[] data, ValueHolder<Integer> offSet)
    {
        // offSet is left unchanged. For example, with a 40-byte buffer and offSet 24, length is 16
        // and bytes 24 to 39 are copied.
        int length = data.length - offSet.value;
        byte[] bytes = new byte[length];

        System.arraycopy(data, offSet.value, bytes, 0, bytes.length);

        return bytes;
    }

    @Override
    public Object[] toArray(byte[] data, ValueHolder<Integer> offSet)
    {
        return super
            .toArray(data, offSet, Guid.class);
    }

    @Override
    public boolean isArray() {
        return false;
    }

}
