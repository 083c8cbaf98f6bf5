package com.lorrito.datalayer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Number to byte conversion for the packed protocol and .vpd files. Both ends use little-endian,
 * the byte order of the .NET peer (see Guid's byte layout).
 */
public class ByteConverter {
    private static ByteBuffer wrap(byte[] bytes, int offset, int length) {
        return ByteBuffer.wrap(bytes, offset, length).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static ByteBuffer allocate(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    public static byte[] intToBytes(int value) {
        return allocate(4).putInt(value).array();
    }

    public static byte[] longToBytes(long value) {
        return allocate(8).putLong(value).array();
    }

    public static byte[] floatToBytes(float value) {
        return allocate(4).putFloat(value).array();
    }

    public static byte[] doubleToBytes(double value) {
        return allocate(8).putDouble(value).array();
    }

    public static int bytesToInt(byte[] bytes) {
        return bytesToIntAt(bytes, 0);
    }

    public static int bytesToIntAt(byte[] bytes, int offset) {
        return wrap(bytes, offset, 4).getInt();
    }

    public static long bytesToLongAt(byte[] bytes, int offset) {
        return wrap(bytes, offset, 8).getLong();
    }

    public static float bytesToFloatAt(byte[] bytes, int offset) {
        return wrap(bytes, offset, 4).getFloat();
    }

    public static double bytesToDoubleAt(byte[] bytes, int offset) {
        return wrap(bytes, offset, 8).getDouble();
    }
}
