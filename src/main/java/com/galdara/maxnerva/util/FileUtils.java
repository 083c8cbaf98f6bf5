package com.galdara.maxnerva.util;

import com.lorrito.datalayer.isd.op.VpdAccessor;
import com.lorrito.datalayer.isd.op.VpdPackage;
import com.lorrito.datalayer.share.ClipGroupMetaDataWithThumbs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileUtils {

    /**
     * The first thumbnail stored in a .vpd package, or null if it has none or cannot be read.
     */
    public static byte[] readImageBytes(File file) {
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            VpdPackage vpd = VpdAccessor.Load(raf);
            if (vpd != null && vpd.meta instanceof ClipGroupMetaDataWithThumbs) {
                ClipGroupMetaDataWithThumbs meta = (ClipGroupMetaDataWithThumbs) vpd.meta;
                if (meta.thumbs != null && !meta.thumbs.isEmpty()) {
                    return meta.thumbs.get(0).data;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }
}
