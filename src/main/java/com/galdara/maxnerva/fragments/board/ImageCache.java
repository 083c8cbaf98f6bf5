/*
 * Stores image bytes as files under an app-private directory, with one subfolder per image name
 * and one file per uuid inside it. saveImage creates the folders, writes the bytes and returns the
 * file path, while loadImage and deleteImage rebuild the same path from the same two names.
 * clearCache removes the whole tree, and getCacheSize adds up file lengths and formats the total
 * in 1024-based units. Read and write errors are printed and then swallowed rather than thrown.
 */
package com.galdara.maxnerva.fragments.board;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class ImageCache {

    private Context context;
    /**
     * Directory name passed to Context.getDir, which resolves it inside the app's private data
     * area.
     */
    private final String cacheDirName = "ImageCacheDirectory";

    public ImageCache(Context context) {  // 构造函数
        this.context = context;
    }

    public String saveImage(String imageName, String uuid, byte[] image) {
        // 图片缓存的父文件夹
        File imageCacheDir = context.getDir(cacheDirName, Context.MODE_APPEND);
        if (!imageCacheDir.exists()) {
            imageCacheDir.mkdir();
        }
        // 图片所属的文件夹
        String path = imageCacheDir.getPath() + "/" + imageName;
        File cacheDirFile = new File(path);
        if (!cacheDirFile.exists()) {
            // mkdir creates only one level, which works because the parent folder was ensured just
            // above.
            cacheDirFile.mkdir();
        }
        path = path + File.separator + uuid;
        // 保存进文件
        writeFile(path, image);
        return path;
    }

    /**
     * Replaces any existing content. If the parent folder is absent, the exception is caught and
     * printed, and no file is written.
     */
    public void writeFile(String filePath, byte[] src) {
        File file = new File(filePath);
        FileOutputStream out = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            out = new FileOutputStream(file);
            out.write(src);
            // The stream is also closed in finally, which covers the case where write throws;
            // closing an already closed stream has no effect.
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads back what saveImage wrote for the same imageName and uuid, and returns an empty array
     * if the file cannot be read.
     */
    public byte[] loadImage(String imageName, String uuid) {
        File f = context.getDir(cacheDirName, Context.MODE_APPEND);
        String imagePath = f.getPath() + File.separator + imageName + File.separator + uuid;
        return readFileBytes(imagePath);
    }

    /**
     * Works depth first, because File.delete only removes empty directories. It stops at the first
     * entry that fails and returns false, leaving the rest in place.
     */
    public boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public void clearCache() {
        File imageCacheDir = context.getDir(cacheDirName, Context.MODE_APPEND);
        // The cache root itself is deleted too, and a later getDir call in saveImage recreates it.
        deleteRecursively(imageCacheDir);
    }

    /**
     * The buffer is sized from available(), which for a local file is its remaining length, and
     * filled by a single read. Any IOException, such as a missing file, gives an empty array, so
     * callers never get null.
     */
    public static byte[] readFileBytes(String filePath) {
        byte[] buffer = null;
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(filePath);
            buffer = new byte[fin.available()];
            fin.read(buffer);
            fin.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (buffer == null) {
            return new byte[0];
        }
        return buffer;
    }

    /**
     * The second argument names the file inside the imageName folder, at the same level as uuid in
     * saveImage. The result of delete is ignored, so a missing file is passed over silently.
     */
    public void deleteImage(String imageName, String filePath) {
        File f = context.getDir(cacheDirName, Context.MODE_APPEND);
        String imagePath = f.getPath() + File.separator + imageName + File.separator + filePath;
        deleteFile(imagePath);
    }

    private void deleteFile(String filePath) {
        File file = new File(filePath);
        file.delete();
    }

    /**
     * A non-empty uuid measures cacheRoot/uuid, the first level below the root, which is where
     * saveImage puts imageName folders. A null or empty uuid measures the whole cache.
     */
    public String getCacheSize(String uuid) {
        File imageCacheDir = context.getDir(cacheDirName, Context.MODE_APPEND);
        String filePath = "";
        if(uuid != null && uuid.length() != 0) {
            filePath = imageCacheDir.getPath() + File.separator + uuid;
        } else {
            filePath = imageCacheDir.getPath();
        }
        File file = new File(filePath);
        long blockSize = computeSize(file);

        return formatSize(blockSize);
    }

    /**
     * Adds file lengths recursively. A path that does not exist is not a directory and has length
     * 0, so it counts as 0.
     */
    private long computeSize(File file) {
        long size = 0;
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for(File fi : files) {
                if(fi.isDirectory()) {
                    size += computeSize(fi);
                } else {
                    size += fi.length();
                }
            }
        } else {
            size += file.length();
        }
        return size;
    }

    /**
     * Divides by 1024 at each step to pick the unit, then rounds half-up to two decimals through a
     * BigDecimal built from the decimal string. For example, 500 gives "500Bytes", 1536 gives
     * "1.50KB", and 3145728 gives "3.00MB".
     */
    private String formatSize(long size) {
        double temp = size / 1024.0;//kb
        if (temp < 1) {
            return size + "Bytes";
        } else {
            temp = temp / 1024.0;//m
            if (temp < 1) {
                return new BigDecimal(Double.toString(size / 1024.0)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                        + "KB";
            } else {
                temp = temp / 1024.0;//g
                if (temp < 1) {
                    return new BigDecimal(Double.toString(size / (1024.0 * 1024.0))).setScale(2, BigDecimal.ROUND_HALF_UP).
                            toPlainString() + "MB";
                } else {
                    double d = size / (1024.0 * 1024.0 * 1024.0);
                    return new BigDecimal(Double.toString(d)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                            + "GB";
                }
            }
        }
    }
}
