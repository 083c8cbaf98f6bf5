/*
 * Writes and reads length-prefixed arrays by handing each element to the subclass's single-value
 * toBytes and toObject. All reads share a ValueHolder cursor, and each call moves it past the
 * bytes it consumes, so elements must be read in the order they were written. isArray reports true
 * for every subclass.
 */
package com.lorrito.datalayer.binPack;

import com.lorrito.datalayer.ByteConverter;
import com.lorrito.datalayer.ValueHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;

public abstract class AbstractPackSerializer implements PackSerializer {
    @Override
    public abstract Object[] toArray(byte[] bytes, ValueHolder<Integer> index);

    @Override
    public abstract byte[] toBytes(Object value);

    @Override
    public byte[] toBytes(Object[] value) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // The four-byte count goes first so the reader can size the array before reading any
            // element; for example, two elements give the count's 4 bytes followed by each
            // element's bytes.
            outputStream.write(ByteConverter.intToBytes(value.length));
            for (int i = 0; i < value.length; i++) {
                byte[] bs = toBytes(value[i]);
                outputStream.write(bs);
            }
        } catch (IOException e) {
            // If a write fails, the stack trace is printed and the bytes already written are still
            // returned.
            e.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    @Override
    public abstract Object toObject(byte[] bytes, ValueHolder<Integer> index);

    protected <T> T[] toArray(byte[] bytes, ValueHolder<Integer> index, Class<T> elementType) {
        int len = ByteConverter.bytesToIntAt(bytes, index.value);
        // Moves past the count so that the first toObject call starts at the first element.
        index.value += 4;
        // Rejects a negative count or one larger than the bytes left, since a count that size
        // cannot fit if each element uses at least one byte; for example, a count of 10 with 6
        // bytes left throws.
        if (len < 0 || len > bytes.length - index.value) {
            throw new IllegalArgumentException("invalid array length: " + len);
        }
        // Array.newInstance creates an array of the real element type, so the later cast to T[]
        // holds; a primitive elementType would fail the Object[] cast.
        Object[] ts = (Object[]) Array.newInstance(elementType, len);
        for (int i = 0; i < len; i++) {
            ts[i] = toObject(bytes, index);
        }
        return (T[]) ts;
    }

    @Override
    public boolean isArray() {
        return true;
    }
}
