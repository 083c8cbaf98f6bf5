/*
 * Writes a clip group document to a stream and reads it back from a random-access file. The layout
 * is a length-prefixed metadata block, the group id, a length-prefixed UTF-8 name, a count of
 * length-prefixed clips, and the active clip id. Load parses the same order but leaves the clips
 * on disk behind a FileClipDataProvider. Save reports per-clip progress to the listener held by
 * the singleton, while Load and the read helpers are static.
 */
package com.lorrito.datalayer.isd.op;

import android.support.annotation.NonNull;

import com.galdara.maxnerva.util.LogUtil;
import com.lorrito.datalayer.ByteConverter;
import com.lorrito.datalayer.binPack.BinaryPacker;
import com.lorrito.datalayer.isd.format.IsdClip;
import com.lorrito.datalayer.share.ClipGroupMetaData;
import com.lorrito.datalayer.share.ClipGroupMetaDataWithThumbs;
import com.lorrito.datalayer.share.Guid;
import com.lorrito.datalayer.share.GuidBinSerializer;
import com.lorrito.datalayer.share.Thumb;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * VpdAccessor provide ways to save VpdPackage data to stream or load VpdPackage from stream.
 *
 */
public class VpdAccessor {

    private VpdAccessor() {
    }

    private static VpdAccessor instance;

    /**
     * Returns the one shared accessor, created on first call under a class lock.
     */
    public static VpdAccessor getInstance() {
        if (instance == null) {
            synchronized (VpdAccessor.class) {
                if (instance == null) {
                    instance = new VpdAccessor();
                }
            }
        }
        return instance;
    }

    /**
     * Used by both Save overloads; when it is null, no progress is reported.
     */
    private OnVpdSaveFileProgressListener listener;

    public void setOnVpdSaveFileProgressListener(OnVpdSaveFileProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Save vpd document (including thumbnails) to stream
     *
     * @param fs    output stream
     * @param vp    vpd document
     * @param bytes thumbnail data
     * @throws IOException file IO error
     */
    public void Save(FileOutputStream fs, VpdPackage vp, @NonNull byte[]... bytes) throws IOException {
        // Each thumbnail byte array becomes one Thumb, in argument order, inside the metadata that
        // gets packed.
        ArrayList<Thumb> thumps = new ArrayList<>();
        for (byte[] s : bytes) {
            Thumb b = new Thumb();
            b.data = s;
            thumps.add(b);
        }
        ClipGroupMetaDataWithThumbs meta = vp.meta.cloneToClipGroupMetaDataWithThumbs();
        meta.thumbs = thumps;

        byte[] metaBytes = BinaryPacker.serialize(meta, ClipGroupMetaDataWithThumbs.class);
        // The length prefix lets Load read exactly the packed metadata bytes.
        fs.write(ByteConverter.intToBytes(metaBytes.length));
        fs.write(metaBytes);

        GuidBinSerializer guidSerializer = new GuidBinSerializer();
        fs.write(guidSerializer.toBytes(vp.groupId));

        String name = (vp.name == null ? "" : vp.name);
        // The prefix is the UTF-8 byte count that Load reads back.
        fs.write(ByteConverter.intToBytes(name.getBytes("utf8").length));
        fs.write(name.getBytes("utf8"));

        // ClipData size
        fs.write(ByteConverter.intToBytes(vp.getClipData().getCount()));
        // Each clip is written as its packed length followed by its bytes, the layout
        // FileClipDataProvider walks; the listener gets the zero-based index before the clip is
        // packed.
        for (int i = 0; i < vp.getClipData().getCount(); i++) {
            if (listener != null)
                listener.onVpdSaveFileProgress(i);
            byte[] clip = BinaryPacker.serialize(vp.getClipData().get(i), IsdClip.class);
            fs.write(ByteConverter.intToBytes(clip.length));
            fs.write(clip);
        }
        fs.write(guidSerializer.toBytes(vp.activeClipId));
        fs.flush();
        // The stream is closed here, so the caller must not write to it afterwards.
        fs.close();
    }

    /**
     * Writes the same layout as the thumbnail overload, but packs the metadata as
     * ClipGroupMetaData with no thumbnail list.
     */
    public void Save(FileOutputStream fs, VpdPackage vp) throws IOException {
        byte[] metaBytes = BinaryPacker.serialize(vp.meta, ClipGroupMetaData.class);
        fs.write(ByteConverter.intToBytes(metaBytes.length));
        fs.write(metaBytes);

        GuidBinSerializer guidSerializer = new GuidBinSerializer();
        fs.write(guidSerializer.toBytes(vp.groupId));

        String name = (vp.name == null ? "" : vp.name);
        fs.write(ByteConverter.intToBytes(name.getBytes("utf8").length));
        fs.write(name.getBytes("utf8"));

        // ClipData size
        fs.write(ByteConverter.intToBytes(vp.getClipData().getCount()));
        for (int i = 0; i < vp.getClipData().getCount(); i++) {
            if (listener != null)
                listener.onVpdSaveFileProgress(i);
            byte[] clip = BinaryPacker.serialize(vp.getClipData().get(i), IsdClip.class);
            fs.write(ByteConverter.intToBytes(clip.length));
            fs.write(clip);
        }
        fs.write(guidSerializer.toBytes(vp.activeClipId));
        fs.flush();
        fs.close();
    }

    /**
     * The returned package keeps reading clips through fs, so the file must stay open, and each
     * clip fetch moves its pointer.
     */
    public static VpdPackage Load(RandomAccessFile fs) throws IOException {
        VpdPackage ret = new VpdPackage();
        fs.seek(0);
        // A length larger than the bytes remaining makes readBytes throw IOException.
        byte[] buffer = readBytes(fs, readInt(fs));
        ClipGroupMetaDataWithThumbs panMeta = BinaryPacker.deserialize(buffer, ClipGroupMetaDataWithThumbs.class);
        ret.meta = panMeta;
        LogUtil.error("TAG","Load: "+panMeta.toString());
        ret.groupId = new Guid(readBytes(fs, 16));
        byte[] name = readBytes(fs, readInt(fs));
        ret.name = new String(name, "utf8");
        long offist = fs.getFilePointer();
        // The provider scans past all clips, so its content size marks the end of the clip
        // section; at offist 100 with a 42-byte section, the active id is read at 142.
        FileClipDataProvider provider = new FileClipDataProvider(fs, offist);
        long end = offist + provider.getContentSize();

        ret.setClipData(provider);
        fs.seek(end);
        byte[] activeIdBytes = readBytes(fs, 16);
        if (activeIdBytes == null) {
            return null;
        }
        ret.activeClipId = new Guid(activeIdBytes);
        return ret;
    }

    static int readInt(RandomAccessFile f) throws IOException {
        return ByteConverter.bytesToInt(readBytes(f, 4));
    }

    /**
     * Rejects negative counts and counts beyond the bytes after the file pointer, so a corrupt
     * length fails before the array is allocated; readFully then fills the whole array.
     */
    static byte[] readBytes(RandomAccessFile f, int count) throws IOException {
        if (count < 0 || count > f.length() - f.getFilePointer()) {
            throw new IOException("Invalid data length: " + count);
        }
        byte[] bytes = new byte[count];
        f.readFully(bytes);
        return bytes;
    }

    /**
     * This listener is used to listen for the progress of writing data to the file
     */
    public interface OnVpdSaveFileProgressListener {
        /**
         * Receives the zero-based index of the clip about to be written.
         */
        void onVpdSaveFileProgress(int position);
    }
}
