/*
 * Resolves the app's storage folders, lists storage volumes and formats byte sizes. Named folders
 * for converted files, faces and elements sit under getCacheDirectory and are created on demand.
 * That base prefers the external cache only when both storage permissions are granted and media is
 * mounted. Volume checks go through reflection into StorageManager, StorageVolume and Environment
 * methods, and a failed call gives a partial list or false.
 */
package com.galdara.maxnerva.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.galdara.maxnerva.AppContext;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class StorageUtil {

    //私有目录，转换文件存放的路径
    private static final String CONVERT_DIR = "convertFiles";
    //人脸库目录
    private static final String FACES_DIR = "faces";
    //素材目录
    private static final String ELEMENT_DIR = "elementFiles";
    //根目录
    private static final String APP_DIR = "VPANEL";
    //会议记录保存目录
    private static final String RECORD_DIR = "会议记录";

    public StorageUtil() {
    }

    /**
     * Byte divisors: BYTE 1, KB 1024, MB 1,024,000 and GB 1,024,000,000, which still fits in an
     * int.
     */
    public static final class SizeUnit {
        public static final int BYTE = 1;
        public static final int KB = 1024;
        public static final int MB = KB * 1000;
        public static final int GB = MB * 1000;

        /**
         * Source-only marker for int parameters meant to take SizeUnit constants.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface SizeUnitDef {
        }

    }

    /**
     * True only for fully mounted media; read-only media gives false.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getCacheDirectory(Context context) {
        boolean hasReadPermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean hasWritePermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The external cache needs both permissions, mounted media and a non-null
        // getExternalCacheDir; otherwise the internal cache dir is used. The base can therefore
        // change between calls when permissions or media change.
        String cacheDirectory = (hasReadPermission && hasWritePermission && isExternalStorageMounted() && context.getExternalCacheDir() != null) ?
                context.getExternalCacheDir().getAbsolutePath()
                :
                context.getCacheDir().getAbsolutePath();
        return cacheDirectory;
    }

    /**
     * get storage root path
     */
    public static String getStorageRoot(Context context) {
        boolean hasReadPermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean hasWritePermission = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Same permission and mount test as getCacheDirectory, but falls back to the data
        // directory.
        String storageRoot = (hasReadPermission && hasWritePermission && isExternalStorageMounted()) ?
                Environment.getExternalStorageDirectory().getAbsolutePath() : Environment.getDataDirectory().getAbsolutePath();
        return storageRoot;
    }

    public static String getConvertDir(Context context) {
        File file = new File(getCacheDirectory(context), CONVERT_DIR);
        // Creates the folder when it is missing or the name is taken by a non-directory. The path
        // is returned whether or not mkdirs succeeds.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getFacesDir(Context context) {
        File file = new File(getCacheDirectory(context), FACES_DIR);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getElementDir(Context context) {
        File file = new File(getCacheDirectory(context), ELEMENT_DIR);
        // Checks only existence, unlike the convert and faces folders.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getElementDirFor(Context context, String name) {
        // name is appended as a relative path, so separators in it give nested folders, all
        // created by mkdirs.
        File file = new File(getCacheDirectory(context), ELEMENT_DIR + File.separator + name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getElementDirByName(String name) {
        // Same as getElementDirFor, but uses the app-wide AppContext.context.
        File file = new File(getCacheDirectory(AppContext.context), ELEMENT_DIR + File.separator + name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Shared result list: each listStoragePaths call clears and refills this same object, so lists
     * returned earlier change too.
     */
    private static List<String> volumePaths = new ArrayList<>();

    /**
     * Keeps volumes whose removable flag equals the argument. A matching /storage/sdcard0 is kept
     * only when secondary storage reports mounted.
     */
    public static List<String> listStoragePaths(Context context, boolean removable) {
        StorageManager manager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        volumePaths.clear();
        try {
            Class<?> volumeClz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = manager.getClass().getMethod("getVolumeList");
            Method getPath = volumeClz.getMethod("getPath");
            Method isRemovable = volumeClz.getMethod("isRemovable");
            Object volumeArr = getVolumeList.invoke(manager);
            int length = Array.getLength(volumeArr);
            for (int i = 0; i < length; i++) {
                Object volume = Array.get(volumeArr, i);
                String path = (String) getPath.invoke(volume);
                boolean b = (Boolean) isRemovable.invoke(volume);
                if (removable == b) {
                    if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("/storage/sdcard0")) {
                        if (isSecondaryStorageMounted(context)) {
                            volumePaths.add(path);
                        }
                    } else {
                        volumePaths.add(path);
                    }
                }
            }

        } catch (Exception e) {
            // On a reflection failure, the volumes added so far are returned.
            e.printStackTrace();
        }
        return volumePaths;
    }

    /**
     * Calls Environment.getSecondaryStorageState by reflection and compares the result with
     * "mounted". The five caught reflection failures give false.
     */
    public static boolean isSecondaryStorageMounted(Context context) {
        try {
            Class<?> environment = Class.forName(Environment.class.getName());
            Object instance = environment.newInstance();
            Method method = environment.getMethod("getSecondaryStorageState");
            Object result = method.invoke(instance);
            return ((String) result).equals("mounted");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static float convertSize(long size, @SizeUnit.SizeUnitDef int sizeUnit) {
        // Negative sizes give -1; e.g. 1536 bytes in KB gives 1.5.
        if (size < 0) return -1;
        return (float) size / sizeUnit;
    }

    /**
     * Asks StorageManager for every volume path by reflection and keeps those whose state is
     * mounted and whose path lacks "emulated". A failure returns the paths found so far.
     */
    public static List<String> getExternalVolumePaths(Context context) {
        List<String> list = new ArrayList<>();
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Method getVolumePaths = StorageManager.class.getMethod("getVolumePaths");
            String[] paths = (String[]) getVolumePaths.invoke(storageManager);
            for (String path : paths) {
                Method getVolumeState = StorageManager.class.getMethod("getVolumeState", String.class);
                String state = (String) getVolumeState.invoke(storageManager, path);
                //回的值是mounted时卡就是打开的
                if (state.equals("mounted") && !path.contains("emulated")) {
                    list.add(path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String formatSize(long size, @SizeUnit.SizeUnitDef int sizeUnit) {
        String s2 = "";
        // Negative sizes give an empty string.
        if (size < 0) return s2;
        // The division is done in long arithmetic. Division
        // truncates, e.g. 1536 bytes in KB gives "1KB". Unknown units give "".
        long i = size / sizeUnit;
        switch (sizeUnit) {
            case SizeUnit.BYTE:
                s2 = i + "B";
                break;

            case SizeUnit.KB:
                s2 = i + "KB";
                break;

            case SizeUnit.MB:
                s2 = i + "MB";
                break;

            case SizeUnit.GB:
                s2 = i + "GB";
                break;
        }
        return s2;
    }

}
