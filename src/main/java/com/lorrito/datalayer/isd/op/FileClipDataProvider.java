/*
 * Reads clips lazily from an open file. The constructor walks the clip section once, recording
 * where each length-prefixed clip starts. Later, get seeks back to one of those offsets and
 * unpacks that clip with BinaryPacker, moving the pointer of the file it shares with the caller.
 */
package com.lorrito.datalayer.isd.op;

import com.lorrito.datalayer.binPack.BinaryPacker;
import com.lorrito.datalayer.isd.format.IsdClip;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class FileClipDataProvider extends ClipDataProvider {
    List<Long> mClipDataOffset = new ArrayList();

    RandomAccessFile mFile;
    long mOffset = -1;
    long mContentSize = -1;

    /**
     * At offset the layout is a 4-byte clip count, then for each clip a 4-byte size and that many
     * bytes; two clips of 10 and 20 bytes give a content size of 4 + 14 + 24 = 42.
     */
    public FileClipDataProvider(RandomAccessFile file, long offset) throws IOException {
        mOffset = offset;
        mFile = file;
        mFile.seek(mOffset);
        int ClipCount = VpdAccessor.readInt(file);
        for (int i = 0; i < ClipCount; i++) {
            mClipDataOffset.add(file.getFilePointer());
            int clipSize = VpdAccessor.readInt(file);
            if (clipSize < 0 || clipSize > file.length() - file.getFilePointer()) {
                throw new IOException("Invalid clip size: " + clipSize);
            }
            file.seek(clipSize + file.getFilePointer());
        }
        mContentSize = mFile.getFilePointer() - mOffset;
    }

    @Override
    public int getCount() {
        return mClipDataOffset.size();
    }

    @Override
    public IsdClip get(int index) {
        // On a read or unpacking error the trace is printed and null is returned.
        long offset = mClipDataOffset.get(index);
        IsdClip clip = null;
        try {
            mFile.seek(offset);
            int size = VpdAccessor.readInt(mFile);
            byte[] data = VpdAccessor.readBytes(mFile, size);
            clip = BinaryPacker.deserialize(data, com.lorrito.datalayer.isd.format.IsdClip.class);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return clip;
    }

    public long getContentSize() {
        return mContentSize;
    }
}
