/*
 * Static entry point for the binary format, holding one serializer and one deserializer that are
 * built once. deserialize starts at offset 0. deserializeAt continues from an index held by the
 * caller and advances it past the decoded value, so consecutive objects can be read from one
 * buffer.
 */
package com.lorrito.datalayer.binPack;

import com.lorrito.datalayer.ValueHolder;

import java.io.IOException;

/**
 * 将对象转换成二进制格式，以及从二进制格式恢复出对象定义
 */
public class BinaryPacker {

    static BinarySerializer serializer;
    static BinaryDeserializer deserializer;

    static {
        // A single cache serves both directions, so the writer and the reader take their field
        // lists from the same source.
        PackFieldCache cache = new PackFieldCache();
        serializer = new BinarySerializer(cache);
        deserializer = new BinaryDeserializer(cache);
    }
    /**
     * 将对象转换成字节序列
     * @param object
     * @param zlass
     * @param <T>
     * @return
     * @throws java.io.IOException
     */
    public static <T extends  Object> byte[] serialize(T object, Class<T> zlass)throws IOException{
        return serializer.serialize(object, zlass);
    }

    /**
     * 将字节序列转换成对象定义
     * @param src
     * @param zlass
     * @param <T>
     * @return
     * @throws java.io.IOException
     */
    public static <T extends  Object> T deserialize(byte[] src, Class<T> zlass) throws IOException {
        ValueHolder<Integer> index = new ValueHolder<Integer>();
        index.value = Integer.valueOf(0);
        return deserializeAt(src, index, zlass);
    }

    public static <T extends Object> T deserializeAt(byte[] src, ValueHolder<Integer> index, Class<T> zlass)throws IOException{
        return deserializer.deserialize(src, index, zlass);
    }
}
