/*
 * Frames outgoing meeting messages. Each subclass implements toByte, most by passing itself to
 * encodeParam, which packs the object with BinaryPacker and hands the bytes to encode to get the
 * header.
 */
package com.lorrito.datalayer.potocol.meetingProtocol;

import com.lorrito.datalayer.ByteConverter;
import com.lorrito.datalayer.binPack.BinaryPacker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class MeetingProtocol {



    public abstract byte[] toByte();

    public static <T> byte[] encodeParam(byte type, int subType, T data, Class<T> clazz)
    {
        byte[] param = null;
        try {
            param = BinaryPacker.serialize(data, clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encode(type, subType, param);
    }
    public static byte[] encode (byte type, int subType, byte[] param)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(param.length + 4 + 4 + 1 + 1);

        try {
            // add protocol head
            bytes.write(ByteConverter.intToBytes(4 + 1 + 1 + param.length));
            bytes.write(type);
            bytes.write(0);

            // add protocol content
            bytes.write(ByteConverter.intToBytes(subType));
            bytes.write(param);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes.toByteArray();
    }

}
