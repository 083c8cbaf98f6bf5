/*
 * Resolves where the app reads and writes. It covers the storage root, mounted volumes found by
 * reflection on StorageManager and Environment, the cache directory, a temp folder for saved
 * downloads and a default folder for vpd documents. External locations are used only when both
 * storage permissions are granted and media is mounted; otherwise internal directories are used.
 * getYunPanSaveTempPath and getSaveFileObservable work as a pair. The first creates the temp
 * folder and returns a target path, and the second streams a response body into such a path once
 * subscribed. Helpers that take no Context use CloudGlobal.sContext.
 */
package com.weltarex.filebrowser.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.weltarex.filebrowser.CloudGlobal;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class StorageUtil {

    //sd卡下存放应用文件的文件夹名称
    private static final String DEFAULT_VPANEL_DIR = "DEMOBOARD";
    //默认存放vpd文件的文件夹名称
    private static final String DEFUALT_VPD_DIR = "会议文档";
    /**
     * Shared across calls: each getStoragePath(context, boolean) call clears and refills this list
     * and returns the same instance, so a list returned earlier changes on the next call.
     */
    private static List<String> storagePathList = new ArrayList<String>();
    /**
     * Subfolder of the cache directory that getYunPanSaveTempPath creates on demand.
     */
    private static final String YUNPAN_TEMPS = "yunpanTemps";

    public static boolean isSDCardEnable() {
        // 判断是否有SDCard存储
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Both flags are true when the permission is granted. External storage is used only when both
     * are true and media is mounted; otherwise the data directory is returned.
     */
    public static String getStoragePath(Context context) {
        boolean needReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean needWritePermisssion = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return needReadPermission && needWritePermisssion && isSDCardEnable() ? Environment.getExternalStorageDirectory().getAbsolutePath() : Environment.getDataDirectory().getAbsolutePath();
    }

    /**
     * Collects paths of volumes whose removable flag equals is_removale, whose state is
     * MEDIA_MOUNTED and whose path does not contain "emulated". /storage/sdcard0 is added only
     * when getSecondaryStorageEnable is also true. A reflection failure is printed, and the paths
     * collected before it are returned.
     */
    public static List<String> getStoragePath(Context context, boolean is_removale) {
        //使用getSystemService(String)检索一个StorageManager用于访问系统存储功能。
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        storagePathList.clear();
        try {
            Class<?> storageVolumeCLass = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
            Method getVolumeState = storageManager.getClass().getMethod("getVolumeState", String.class);
            Method getPath = storageVolumeCLass.getMethod("getPath");
            Method isRemovable = storageVolumeCLass.getMethod("isRemovable");


            // getVolumeList yields an array object of unknown element type, so it is read with
            // java.lang.reflect.Array instead of a cast.
            Object result = getVolumeList.invoke(storageManager);
            final int length = Array.getLength(result);

            for (int i = 0; i < length; i++) {
                Object storageVolumeElement = Array.get(result, i);
                String path = (String) getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
                String state = (String) getVolumeState.invoke(storageManager, path);
                Log.d("TAG", "getStoragePath: state = " + state);
                if (is_removale == removable
                        && !TextUtils.isEmpty(state) && state.equals(Environment.MEDIA_MOUNTED) && !path.contains("emulated")) {
                    if (!TextUtils.isEmpty(path) && path.equalsIgnoreCase("/storage/sdcard0")) {
                        // 仅在副存储已挂载时才加入该路径
                        if (getSecondaryStorageEnable(context)) {
                            storagePathList.add(path);
                        }
                    } else {
                        storagePathList.add(path);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storagePathList;
    }

    /**
     * Returns true only when getSecondaryStorageState, called by reflection, reports
     * MEDIA_MOUNTED. Any of the caught reflection errors gives false.
     */
    public static boolean getSecondaryStorageEnable(Context mContext) {
        try {
            Class<?> environmentClass = Class.forName(Environment.class.getName());
            Object environmentClassInstance = environmentClass.newInstance();
            Method method = environmentClass.getMethod("getSecondaryStorageState");
            String value = (String) method.invoke(environmentClassInstance);
            return value.equals(Environment.MEDIA_MOUNTED);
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

    /**
     * Uses the same permission and mount test as getStoragePath, and also needs a non-null
     * external cache directory; otherwise the internal cache directory is used.
     */
    public static String getCachePath(Context context) {
        boolean needReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean needWritePermisssion = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return needReadPermission && needWritePermisssion && isSDCardEnable() && context.getExternalCacheDir() != null ? context.getExternalCacheDir().getAbsolutePath() : context.getCacheDir().getAbsolutePath();
    }

    /**
     * Returns the absolute path of fileName inside the temp folder and creates the folder if
     * missing, but does not create the file itself.
     */
    public static String getYunPanSaveTempPath(@NonNull String fileName) {
        String cachePath = getCachePath(CloudGlobal.sContext);
        File localDir = new File(cachePath, YUNPAN_TEMPS);
        if (!localDir.exists()) {
            localDir.mkdirs();
        }

        return new File(localDir,fileName).getAbsolutePath();
    }

    /**
     * Nothing is written until subscription. The map step then copies the body in 4 KiB chunks to
     * path, replacing any existing file, and emits the path. The copy runs on the subscribing
     * thread, so callers need a background scheduler.
     */
    public static Observable<String> getSaveFileObservable(ResponseBody body, @NonNull String path) {

        return Observable.just(body)
                .map(new Function<ResponseBody, String>() {
                    @Override
                    public String apply(ResponseBody responseBody) throws Exception {
                        InputStream inputStream = responseBody.byteStream();
                        byte[] buf = new byte[1024 * 4];
                        int read;
                        // try-with-resources closes the output file, and the finally block then
                        // closes the input stream and the body, even when a write fails.
                        try (FileOutputStream fos = new FileOutputStream(new File(path))) {
                            while ((read = inputStream.read(buf)) != -1) {
                                fos.write(buf, 0, read);
                            }
                        } finally {
                            inputStream.close();
                            responseBody.close();
                        }
                        return path;
                    }
                });
    }

    /**
     * Builds a two-level folder under the root from getStoragePath and creates it when missing.
     * Without both storage permissions, it therefore lands under the data directory.
     */
    public static String getDefaultVpdDir() {
        String rootDir = StorageUtil.getStoragePath(CloudGlobal.sContext);
        File folder = new File(rootDir, DEFAULT_VPANEL_DIR + File.separator + DEFUALT_VPD_DIR);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }
}
