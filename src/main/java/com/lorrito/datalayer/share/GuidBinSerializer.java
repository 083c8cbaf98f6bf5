/*
 * Writes a Guid as its 16 bytes, and reads one back from a shared buffer position, moving that
 * position past the bytes it read.
 */
package com.lorrito.datalayer.share;

import com.lorrito.datalayer.ValueHolder;
import com.lorrito.datalayer.binPack.AbstractPackSerializer;

public class GuidBinSerializer extends AbstractPackSerializer
{
    @Override
    public byte[] toBytes(Object value)
    {
        // null is written as 16 zero bytes
        return value != null ? ((Guid)value).toByteArray() : new byte[16];
    }

    @Override
    public Object toObject(byte[] data, ValueHolder<Integer> offSet)
    {
        byte[] bytes = new byte[16];
        System.arraycopy(data, offSet.value, bytes, 0, bytes.length);
        // Advances the caller's cursor by 16, so the next field is read from the bytes after this
        // id.
        offSet.value += 16;

        return new Guid(bytes);
    }

    @Override
    public Object[] toArray(byte[] data, ValueHolder<Integer> offSet)
    {
        return super.toArray(data, offSet, Guid.class);
    }
}
