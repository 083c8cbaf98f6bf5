/*
 * Writes the active board's VPD package to backup.vpd in a backup folder under the app cache
 * directory, together with a JPEG thumbnail of its first clip, and reports whether a readable
 * backup exists. backup is the entry point and delegates to saveBackup, while getBackupFile and
 * hasBackupFile compute the same path that saveBackup writes to. Access goes through one lazily
 * created instance.
 */
package com.galdara.maxnerva.vborad_phone;

import android.content.Context;
import android.graphics.Bitmap;

import com.galdara.maxnerva.fragments.utility.BoardBackgroundCreator;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.util.StorageUtil;
import com.lorrito.datalayer.isd.op.VpdAccessor;
import com.lorrito.datalayer.isd.op.VpdPackage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class VpdBackupManager {

    //文件名字
    private static final String BACKUP_FILE_NAME = "backup.vpd";
    private static VpdBackupManager instance;

    private VpdBackupManager() {
    }

    public static VpdBackupManager getInstance() {
        if (instance == null) {
            synchronized (VpdBackupManager.class) {
                instance = new VpdBackupManager();
            }
        }
        return instance;
    }


    void backup(Context context) {
        saveBackup(context);
    }

    /**
     * 备份数据文件
     */
    File getBackupFile(Context context) {
        // This must build the same folder and file name as saveBackup, or hasBackupFile would look
        // somewhere other than where the save writes.
        String cachePath = StorageUtil.getCacheDirectory(context);
        return new File(cachePath + "/backup", BACKUP_FILE_NAME);
    }

    public boolean hasBackupFile(Context context) {
        File file = getBackupFile(context);
        // All three checks must pass: a directory of that name, or a file the app can't read,
        // counts as no backup.
        return file.exists() && file.isFile() && file.canRead();
    }

    /**
     * Opens the output stream only once the thumbnail is made, so a board with no clip 0 returns
     * early and leaves the last backup.vpd as it was.
     */
    private void saveBackup(Context context) {
        FileOutputStream os = null;
        ByteArrayOutputStream thumbBaos = null;
        VpdPackage vpd = GlobalState.getActiveBoardModel().getClipGroup().getIsdPackage();
        String cachePath = StorageUtil.getCacheDirectory(context);
        File dir = new File(cachePath + "/backup");
        if (!dir.exists()) {
            // mkdir creates only the backup folder itself, not parent folders that don't exist; if
            // it fails, opening the FileOutputStream below throws and the catch prints it.
            dir.mkdir();
        }
        File file = new File(dir, BACKUP_FILE_NAME);
        try {
            VpdAccessor.getInstance().setOnVpdSaveFileProgressListener(null);
            // Bitmap.createBitmap takes width then height; at 4 bytes per pixel in ARGB_8888, 1920
            // by 1080 needs 8,294,400 bytes.
            Bitmap bitmap = Bitmap.createBitmap(IntHolder.first, IntHolder.second,
                    Bitmap.Config.ARGB_8888);
            // DARK_LINE is only a starting value; it is replaced by clip 0's type before use, and
            // with no clip the method returns.
            int BackgroundType = BoardBackgroundCreator.BackgroundType.DARK_LINE.value();
            Clip currentClip = GlobalState.getActiveBoardModel().getClipAtIndex(0);
            if (currentClip != null) {
                BackgroundType = currentClip.getBackgroundType();
                Bitmap background = BoardBackgroundCreator.createBitmap(context, IntHolder.first,
                        IntHolder.second, BackgroundType);
                BoardBackgroundCreator.drawBitmapOnBitmap(bitmap, background);
                // Clip 0 is drawn over the background, fitted into the same width and height.
                GlobalState.getActiveBoardModel().getClipAtIndex(0).getFittedBitmap(bitmap, IntHolder.first,
                        IntHolder.second, IntHolder.first, IntHolder.second);
            } else {
                return;
            }
            thumbBaos = new ByteArrayOutputStream();
            // JPEG at quality 50; if compress returns false the bitmap is kept and the buffer may
            // hold no bytes, yet Save still runs with that thumbnail.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 50, thumbBaos)) {
                thumbBaos.flush();
                bitmap.recycle();
                System.gc(); //run the garbage collector
            }
            // FileOutputStream truncates an existing backup.vpd as soon as it opens, so the old
            // contents are gone from here on even if Save then throws.
            os = new FileOutputStream(file);
            // The thumbnail bytes go as a one-element array of byte arrays alongside the package.
            VpdAccessor.getInstance().Save(os, vpd, new byte[][]{thumbBaos.toByteArray()});
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close; close errors are only printed.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    //noinspection ThrowableResultOfMethodCallIgnored
                    e.printStackTrace();
                }
            }
            if (thumbBaos != null) {
                try {
                    thumbBaos.close();
                } catch (IOException e) {
                    //noinspection ThrowableResultOfMethodCallIgnored
                    e.printStackTrace();
                }
            }
        }
    }
}
