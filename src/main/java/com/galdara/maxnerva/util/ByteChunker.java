/*
 * Splits a byte array into copies of at most chunksize bytes, with the last holding the remainder:
 * 10 bytes by 4 gives chunks of 4, 4 and 2, and empty input gives none.
 */
package com.galdara.maxnerva.util;

import java.util.Arrays;

/**
 * 使用时需要注意，操作的是文件字节数组时大小要在范围之内，否则java.lang.OutOfMemoryError
 */

public class ByteChunker {

    public static byte[][] split(byte[] source, int chunksize) {
        double size = Double.parseDouble("" + chunksize);
        double cc = Math.ceil(source.length / size);
        byte[][] ret = new byte[(int) cc][];
        for (int i = 0; i < ret.length; i++) {
            int start = (int) (i * size);
            int end = (int) (start + size);
            end = (end > source.length) ? source.length : end;
            ret[i] = Arrays.copyOfRange(source, start, end);
        }
        return ret;
    }

}
