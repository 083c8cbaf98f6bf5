/*
 * Runs resumable downloads on the IntentService worker thread. Each intent names a task id, and
 * the stored DownInfo supplies the byte offset already written, which becomes a Range request for
 * the rest. DownloadBodyMapper passes the body to downloadFile, which writes it and saves progress
 * and state back through DownInfoManager. UpdateCheckConsumer or DownloadErrorConsumer then gets
 * the path or the error on the main thread. One subscription field is tracked, and a new intent is
 * skipped while it is still undisposed.
 */
package com.galdara.maxnerva.update.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.galdara.maxnerva.ftp.DownInfo;
import com.galdara.maxnerva.ftp.DownInfoManager;
import com.galdara.maxnerva.update.network.UpdateApiClient;
import com.galdara.maxnerva.update.network.UpdateService;
import com.galdara.maxnerva.update.util.PreferenceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

public class DownloadService extends IntentService {

    /**
     * Intent中携带下载任务id的参数键
     */
    public static final String EXTRA_TASK_ID = "task_sys_id";
    private static final String WORKER_NAME = "download_service";
    /**
     * The current download chain: onHandleIntent starts one only when this is null or disposed,
     * and onDestroy disposes it.
     */
    private Disposable subscription;

    public DownloadService() {
        super(DownloadService.WORKER_NAME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "DownloadService onDestroy: ");
        // Disposing here stops a download that is still in flight when the service is destroyed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        if (intent != null) {
            final String taskSysId = intent.getStringExtra(EXTRA_TASK_ID);
            if (!TextUtils.isEmpty(taskSysId)) {
                DownInfo downInfo = DownInfoManager.getInstance(this).queryDownInfo(taskSysId);
                if (downInfo != null && (subscription == null || subscription.isDisposed())) {

                    // Resume offset, meaning the number of bytes of this task already written to
                    // the save file.
                    long mRange = downInfo.getReadLength();
                    Log.d("TAG", "onHandleIntent: mRange = "+mRange);

                    // Nothing is requested once the file is complete. A task whose stored read and
                    // total lengths are both 0 also returns here.
                    if (mRange == downInfo.getCountLength())
                        return;

                    // Recorded progress past the total length: the partial file is deleted and the
                    // task is reset to offset 0 and state 0, so the whole file is downloaded
                    // again.
                    if (mRange > downInfo.getCountLength()) {
                        File file = new File(downInfo.getSavePath());
                        if (file.exists()) {
                            file.delete();
                        }
                        downInfo.setReadLength(0);
                        downInfo.setState(0);
                        mRange = 0;
                        DownInfoManager.getInstance(getApplicationContext()).updateDownInfo(downInfo);
                    }

                   // "bytes=N-" asks for everything from offset N, so mRange 2048 sends
                   // "bytes=2048-". downloadFile starts writing at the same stored offset.
                   subscription = UpdateApiClient.getLenientRetrofit()
                            .create(UpdateService.class)
                            .downloadPatchRange("bytes=" + mRange + "-", downInfo.getUrl())
                            .flatMap(new DownloadBodyMapper(this, downInfo))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new UpdateCheckConsumer(this), new DownloadErrorConsumer(this));
                }
            }
        }
    }

    /**
     * Writes the body into saveTo at the read length stored for the task, then saves the new
     * length with state 3 on success or state 2 on a stream failure. The path is stored under
     * update_patch_path before any bytes are written, and is returned either way.
     */
    final String downloadFile(Context context, DownInfo downInfo, ResponseBody responseBody, String saveTo) throws Exception {
        File outputFile = new File(saveTo);
        PreferenceUtils.putString(context, "update_patch_path", outputFile.getAbsolutePath());
        InputStream inputStream = null;
        RandomAccessFile randomAccessFile = null;
        byte buf[] = new byte[1024 * 4];
        int len;
        long total = 0;
        responseBody.contentLength();
        inputStream = responseBody.byteStream();
        randomAccessFile = new RandomAccessFile(outputFile, "rw");
        // Re-reads the task, so the offset reflects any reset made in onHandleIntent. If the task
        // isn't found, writing starts at 0 and no progress is saved.
        DownInfo info = DownInfoManager.getInstance(context).queryDownInfo(downInfo.getSysId());
        if (info != null) {
            total = info.getReadLength();
        }
        // 从已下载的位置继续写入
        randomAccessFile.seek(total);
        try {
            // total grows by each chunk and ends as the old offset plus the bytes received. For
            // example, 1000 stored plus 3000 read gives 4000.
            while ((len = inputStream.read(buf)) != -1) {
                randomAccessFile.write(buf, 0, len);
                total += len;
            }
            if (info != null) {
                info.setReadLength(total);
                info.setState(3);
                DownInfoManager.getInstance(context).updateDownInfo(info);
                Log.d("TAG", "静默安装包下载完成: " + info.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (info != null) {
                info.setReadLength(total);
                info.setState(2);
                DownInfoManager.getInstance(context).updateDownInfo(info);
                Log.d("TAG", "静默安装包下载失败: " + info.toString());
            }

        } finally {
            inputStream.close();
            randomAccessFile.close();
        }

        return outputFile.getAbsolutePath();
    }

}
