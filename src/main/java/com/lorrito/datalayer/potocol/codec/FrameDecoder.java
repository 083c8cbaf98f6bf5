package com.lorrito.datalayer.potocol.codec;

import com.lorrito.datalayer.ByteConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the received byte stream into frames of the form [int32 length][length bytes] and returns
 * the frame bodies without the length. Bytes of an incomplete frame are kept for the next call,
 * so one instance serves one connection.
 */
public class FrameDecoder {
    private byte[] pending = new byte[0];

    public synchronized byte[][] decodeAll(byte[] received) {
        byte[] data = new byte[pending.length + received.length];
        System.arraycopy(pending, 0, data, 0, pending.length);
        System.arraycopy(received, 0, data, pending.length, received.length);
        List<byte[]> frames = new ArrayList<>();
        int pos = 0;
        while (data.length - pos >= 4) {
            int len = ByteConverter.bytesToIntAt(data, pos);
            if (len < 0) {
                // A corrupt length cannot be resynchronised; the buffered bytes are dropped.
                pos = data.length;
                break;
            }
            if (data.length - pos - 4 < len) {
                break;
            }
            byte[] frame = new byte[len];
            System.arraycopy(data, pos + 4, frame, 0, len);
            frames.add(frame);
            pos += 4 + len;
        }
        pending = new byte[data.length - pos];
        System.arraycopy(data, pos, pending, 0, pending.length);
        return frames.toArray(new byte[frames.size()][]);
    }
}
