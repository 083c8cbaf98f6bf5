/*
 * Keeps one shared manager that builds the cloud browser list by reading every class name in the
 * app's dex file. It keeps the classes under the cloud package whose superclass chain reaches
 * YunPanFileBrowser and constructs each one through a constructor that takes a BaseAdapter. The
 * resulting list is static, so all callers share it. The list starts empty and
 * getYunPanFileBrowser only scans when it is null, so initYunPanBrowser has to run, with
 * CloudGlobal.sContext set, before the getter returns any browsers.
 */
package com.weltarex.filebrowser;

import android.content.Context;

import com.weltarex.filebrowser.adapter.BaseAdapter;
import com.weltarex.filebrowser.base.YunPanFileBrowser;

import dalvik.system.DexFile;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Lazily created singleton that finds and instantiates every YunPanFileBrowser subclass under
 * com.weltarex.filebrowser.cloud by scanning the app's dex file.
 */
public class BrowserManager {

    private static BrowserManager instance;

    private BrowserManager() {
    }

    /**
     * 实现单例模式
     */
    public static BrowserManager getInstance() {
        // The outer check avoids locking once the instance exists; the inner one stops two threads
        // that both saw null from each creating a manager.
        if (instance == null) {
            synchronized (BrowserManager.class) {
                if (instance == null) {
                    instance = new BrowserManager();
                }
            }
        }
        return instance;
    }

    private static List<YunPanFileBrowser> sTargetClassInstance = new ArrayList<>();

    public List<YunPanFileBrowser> getYunPanFileBrowser() {
        if (sTargetClassInstance == null) {
            initYunPanBrowser();
        }
        return sTargetClassInstance;
    }


    public void initYunPanBrowser() {
        // Rescans only when nothing was found yet, so a call after a successful scan keeps the
        // existing instances.
        if (sTargetClassInstance == null || sTargetClassInstance.size() == 0) {
            sTargetClassInstance = getTargetClassInstance(CloudGlobal.sContext, "com.weltarex.filebrowser.cloud", YunPanFileBrowser.class, BaseAdapter.class);
        }
    }

    private <T> List<T> getTargetClassInstance(Context context, String packageName, Class baseClass, Class adapterClass) {
        List<T> instance = new ArrayList<>();
        try {
            DexFile df = new DexFile(context.getPackageCodePath());
            Enumeration<String> enumeration = df.entries();
            while (enumeration.hasMoreElements()) {
                String className = enumeration.nextElement();
                // A prefix test, so any name beginning with the package string, subpackages
                // included, is loaded.
                if (className.startsWith(packageName)) {
                    Class clazz = Class.forName(className);
                    //判断是否继承了YunPanFileBrowser
                    Class superClass = clazz;
                    while ((superClass = superClass.getSuperclass()) != null && superClass != Object.class) {
                        if (superClass == baseClass) {
                            //代表实现了YunPanFileBrowser
                            Class[] declareClasses = clazz.getDeclaredClasses();
                            // One browser is built for each nested class whose direct superclass
                            // is the adapter class, passing a new instance of that nested class; a
                            // browser with two such adapters is added twice, and one with none is
                            // skipped.
                            for (Class declareClass : declareClasses) {
                                if (declareClass.getSuperclass() == adapterClass) {
                                    instance.add((T) clazz.getConstructor(adapterClass).newInstance(declareClass.newInstance()));
                                }
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a class that will not load or lacks the adapter constructor,
            // ends the whole scan, and only the instances built before it are returned.
            e.printStackTrace();
        }
        return instance;
    }
}
