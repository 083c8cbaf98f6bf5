/*
 * Builds a drawable preview for a file. A .vpd package is opened read-only, and its first clip is
 * loaded into a Clip on the active board's clip group and rendered with getBitmap. Any other file
 * is read fully and decoded as an image.
 */
package com.galdara.maxnerva.fragments.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.galdara.maxnerva.fragments.board.ImageCache;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.lorrito.datalayer.isd.op.VpdAccessor;
import com.lorrito.datalayer.isd.op.VpdPackage;

import java.io.File;
import java.io.RandomAccessFile;

public class ThumbnailLoader {

    public static Drawable loadThumbnail(File file) {
        Bitmap bitmap = null;
        if (file.getName().endsWith(".vpd")) {
            try (RandomAccessFile raf = new RandomAccessFile(file.getAbsolutePath(), "r")) {
                // The file handle is closed on every path when this block exits.
                VpdPackage vpd = VpdAccessor.Load(raf);
                // A failed load, or any exception while reading or rendering, yields null instead
                // of a drawable.
                if (vpd == null) {
                    return null;
                }

                // With no clips the bitmap stays null, as it also does when an image file fails to
                // decode; the returned drawable then wraps that null.
                if (vpd.getClipData().getCount() > 0) {
                    Clip clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
                    clip.reloadData(vpd.getClipData().get(0));
                    bitmap = clip.getBitmap(IntHolder.first, IntHolder.second, 200, 100);
                }
            } catch (Exception ignore) {
                return null;
            }
        } else {
            byte[] data = ImageCache.readFileBytes(file.getPath());
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

        }
        return new BitmapDrawable(bitmap);
    }
}
