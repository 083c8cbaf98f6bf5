package com.lorrito.datalayer;

/**
 * Mutable box, used to pass a read position in and out of the codecs.
 */
public class ValueHolder<T> {
    public T value;

    public ValueHolder() {
    }
}
