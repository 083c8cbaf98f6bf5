/*
 * Runs as a started, unbound service that listens on the default EventBus for saved temporary
 * files and sends a pre-create request for each one. onCreate registers with the bus and onDestroy
 * unregisters, so events only arrive while the service is alive. For each event, the handler
 * hashes the file in 4 MiB slices. It then builds the request from the shared token, the cloud
 * folder joined with the file name, the byte size and the slice list, and subscribes on the io
 * scheduler. It only logs the response or the error.
 */
package com.weltarex.filebrowser.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.weltarex.filebrowser.bean.PreCreateResponse;
import com.weltarex.filebrowser.bean.YunToken;
import com.weltarex.filebrowser.bean.event.SaveTempFileSuccessEvent;
import com.weltarex.filebrowser.net.NetworkManager;
import com.weltarex.filebrowser.utils.FileUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CloudUploadService extends Service{

    private static final String TAG = "CloudUploadService";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can start this service but cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Log.i(TAG, "onDestroy: ");
    }

    /**
     * ASYNC runs the handler on a background thread, so hashing a large file never blocks the
     * thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onSaveTemFileSuccessEvent(SaveTempFileSuccessEvent saveTempFileSuccessEvent) {

        String path = saveTempFileSuccessEvent.getLocalPath();
        String cloudPath = saveTempFileSuccessEvent.getCloudPath();
        String fileName = saveTempFileSuccessEvent.getFileName();

        File file = new File(path);
        // The block list is a JSON array with one MD5 per 4 MiB slice, so a 9 MiB file gives three
        // entries (4, 4 and 1 MiB); a missing file gives the empty string instead.
        String md5 = FileUtil.getFileSliceMd5(file, 4*1024*1024);

        Log.i(TAG, "onSaveTemFileSuccessEvent: path：" + path + ", cloudPath: " + cloudPath + ", fileName:" + fileName + ",md5:" + md5);

        Map<String, String> params = new HashMap<>();
        params.put("token", YunToken.getInstance().getToken());
        params.put("path", cloudPath + File.separator + fileName);
        params.put("size", file.length() + "");
        params.put("block_list", md5);
        params.put("autoinit", "1");
        params.put("rtype", "1");
        params.put("isDir", "0");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The token is replaced by asterisks so its value never reaches the log.
            Log.i(TAG, "onSaveTemFileSuccessEvent: key:" + entry.getKey() + ",value:"
                    + ("token".equals(entry.getKey()) ? "***" : entry.getValue()));
        }

        // Arguments follow the logged map in order: path, size in bytes, slice list, then the
        // three flags. With no observeOn, both callbacks run on the io thread.
        NetworkManager.getInstance().getBaiduApi()
                .getPreCreateResponseObservable(YunToken.getInstance().getToken(),
                        cloudPath + "/" + fileName,
                        file.length(),
                        md5,
                        1,
                        1,
                        0)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<PreCreateResponse>() {
                    @Override
                    public void accept(PreCreateResponse preCreateResponse) throws Exception {
                        Log.i(TAG, "accept: " + preCreateResponse.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "accept: pre-create request failed", throwable);
                    }
                });
    }
}
