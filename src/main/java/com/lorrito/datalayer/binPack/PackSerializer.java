/*
 * Converts single values and arrays to bytes and back, reading at a shared index cursor that each
 * call moves forward.
 */
package com.lorrito.datalayer.binPack;

import com.lorrito.datalayer.ValueHolder;

public interface PackSerializer {
    Object toObject(byte[] bytes, ValueHolder<Integer> index);

    Object[] toArray(byte[] bytes, ValueHolder<Integer> index);

    byte[] toBytes(Object value);

    byte[] toBytes(Object[] value);

    boolean isArray();
}
