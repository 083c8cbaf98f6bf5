/*
 * Checks a server for a newer app version and drives its download and installation. checkUpdate
 * asks the update service for the current version, and VersionCheckObserver passes a successful
 * reply to handleVersion. handleVersion records a DownInfo row for the package, then either starts
 * DownloadService silently or shows an optional or forced update dialog. startDownload resumes
 * from the stored read length with an HTTP Range header, writeResponseBodyToDisk writes the bytes
 * at that offset and records a state after an MD5 check, and installApk opens the system
 * installer. The singleton shares dialog references, download offsets and disposables across these
 * steps, and download progress reaches the dialog through EventBus while the manager is
 * registered.
 */
package com.galdara.maxnerva.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.obsavel.update.R;
import com.galdara.maxnerva.ftp.DownInfo;
import com.galdara.maxnerva.ftp.DownInfoManager;
import com.galdara.maxnerva.update.dialog.DownloadProgressDialog;
import com.galdara.maxnerva.update.dialog.ForceUpdateDialog;
import com.galdara.maxnerva.update.dialog.UpdateDialog;
import com.galdara.maxnerva.update.bean.CurrentVersion;
import com.galdara.maxnerva.update.bean.GetVersionParameters;
import com.galdara.maxnerva.update.network.DownloadProgressEvent;
import com.galdara.maxnerva.update.network.UpdateApiClient;
import com.galdara.maxnerva.update.network.UpdateService;
import com.galdara.maxnerva.update.service.DownloadService;
import com.galdara.maxnerva.update.util.AppVersionUtil;
import com.galdara.maxnerva.update.util.FileMd5Util;
import com.galdara.maxnerva.update.util.PreferenceUtils;
import com.galdara.maxnerva.util.StorageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateManager {
    /**
     * Set once by getInstance and reused by every caller afterwards.
     */
    private static UpdateManager instance;
    /**
     * Created lazily by getProgressDialog and reused across downloads; it exists only after a
     * download was started from an Activity context.
     */
    DownloadProgressDialog progressDialog;
    ForceUpdateDialog forceUpdateDialog;
    private UpdateDialog updateDialog;
    private AlertDialog alertDialog;
    private Disposable downloadDisposable;
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Offset where the current download resumed. It is added to each progress event's count, so
     * the dialog shows progress through the whole file.
     */
    private long baseOffset = 0;
    /**
     * Expected package length, taken from the stored DownInfo only when resuming. startDownload
     * does not clear it otherwise, and while it is 0 the progress handler uses each event's own
     * total.
     */
    private long totalSize = 0;
    /**
     * First byte requested in the Range header and starting count for writeResponseBodyToDisk;
     * reset to 0 at the start of each startDownload.
     */
    private long downloadedBytes;

    private UpdateManager() {

    }

    /**
     * The first, unlocked test skips locking once the instance exists; the second test, inside the
     * lock, stops two threads that both saw null from each constructing an instance.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without sending a request while any of the four dialogs is showing, so a repeated
     * check cannot stack a second prompt over one the user is still answering. The version call
     * runs on the io scheduler, and its result is delivered on the main thread because
     * handleVersion may show dialogs.
     */
    public void checkUpdate(Context context, GetVersionParameters parameters) {
        if (updateDialog != null && updateDialog.isShowing()) {
            return;
        }
        if (forceUpdateDialog != null && forceUpdateDialog.isShowing()) {
            return;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        UpdateService apiService = UpdateApiClient.getRetrofit().create(UpdateService.class);
        Observable<CurrentVersion> observable = apiService.getCurrentVersion(UpdateConstants.platformId, parameters.getUserName()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new VersionCheckObserver(this, context));
    }

    /**
     * Stops early if the stored record for this version's sysId has state 4, or if the reply's
     * platform differs from UpdateConstants.platformId.
     */
    void handleVersion(@io.reactivex.annotations.NonNull final CurrentVersion currentVersion, final Context context) {
        CurrentVersion.VersionInfo versionInfo = currentVersion.getResult();
        if (versionInfo != null) {
            DownInfo downInfo = DownInfoManager.getInstance(context).queryDownInfo(versionInfo.getSysId());
            if (downInfo != null) {
                if (downInfo.getState() == 4) {
                    return;
                }
            }
            if (!versionInfo.getPlatform().equals(UpdateConstants.platformId)) {
                return;
            }
            // A version code that does not parse leaves 0, so the comparison below treats the
            // reply as not newer for any installed code of 0 or above.
            int versionCode = 0;
            try {
                versionCode = Integer.parseInt(versionInfo.getVersionCode());
            } catch (NumberFormatException e) {
                //nothing to do.
            }
            if (versionCode > AppVersionUtil.getVersionCode(context)) {
                // A record is inserted only when none exists for this sysId. It starts at read
                // length 0 and state 0, with a save path in the cache directory built from the
                // display version; display name 2.1 gives VPanel_V2.1.apk.
                downInfo = DownInfoManager.getInstance(context).queryDownInfo(versionInfo.getSysId());
                if (downInfo == null) {
                    DownInfo newDownInfo = new DownInfo();
                    newDownInfo.setSysId(versionInfo.getSysId());
                    newDownInfo.setCountLength((long) versionInfo.getPackageSize());
                    newDownInfo.setMd5(versionInfo.getFileMd5());
                    newDownInfo.setReadLength(0);
                    newDownInfo.setSavePath(StorageUtil.getCacheDirectory(context) +
                            File.separator +
                            "VPanel_V" +
                            versionInfo.getVersionDisplayName() +
                            ".apk");
                    newDownInfo.setState(0);
                    newDownInfo.setUrl(versionInfo.getDownloadPath());
                    DownInfoManager.getInstance(context).insertDownInfo(newDownInfo);
                }
                // Silent updates read the record again so that a record inserted just above is
                // picked up.
                if (versionInfo.isSilentUpdate()) {
                    downInfo = DownInfoManager.getInstance(context).queryDownInfo(versionInfo.getSysId());
                    if (downInfo == null)
                        return;
                    // State 3 is checked against the file on disk. If the path is empty or the
                    // file is missing, unreadable or unwritable, the state is reset to 2 with read
                    // length 0; a file with the wrong MD5 is set to state 5. In both cases
                    // DownloadService is then started with the sysId. A file whose MD5 matches
                    // shows the update dialog instead, and the break leaves the switch without
                    // downloading.
                    switch (downInfo.getState()) {
                        case 3:
                            if (TextUtils.isEmpty(downInfo.getSavePath())) {
                                downInfo.setState(2);
                                downInfo.setReadLength(0);
                                DownInfoManager.getInstance(context).updateDownInfo(downInfo);
                            } else {
                                File file = new File(downInfo.getSavePath());
                                if (!file.exists() || !file.canRead() || !file.canWrite()) {
                                    downInfo.setState(2);
                                    downInfo.setReadLength(0);
                                    DownInfoManager.getInstance(context).updateDownInfo(downInfo);
                                } else {
                                    if (!FileMd5Util.checkMd5(file, versionInfo.getFileMd5())) {
                                        downInfo.setState(5);
                                        downInfo.setReadLength(0);
                                        DownInfoManager.getInstance(context).updateDownInfo(downInfo);
                                    } else {
                                        showUpdateDialog(currentVersion, context, versionInfo, downInfo);
                                        break;
                                    }

                                }
                            }
                            //start download
                            Intent intent = new Intent(context, DownloadService.class);
                            intent.putExtra("task_sys_id", downInfo.getSysId());
                            context.startService(intent);
                            break;
                        // Any state other than 3 starts DownloadService straight away, with no
                        // check of the file.
                        default:
                            //start download
                            Intent downloadIntent = new Intent(context, DownloadService.class);
                            downloadIntent.putExtra("task_sys_id", downInfo.getSysId());
                            context.startService(downloadIntent);
                            break;
                    }
                } else {
                    // downInfo here is the value read before the insert, so for a version seen for
                    // the first time the dialog callback receives null.
                    showUpdateDialog(currentVersion, context, versionInfo, downInfo);
                }
            }
        }
    }

    /**
     * A forced update uses ForceUpdateDialog with an UpdateCallback, and an optional one uses
     * UpdateDialog with a LocalApkCallback. A dialog of the same kind that is already showing
     * blocks a new one; otherwise the new dialog replaces the stored reference.
     */
    private void showUpdateDialog(final CurrentVersion currentVersion, final Context context, final CurrentVersion.VersionInfo versionInfo, final DownInfo downInfo) {
        if (versionInfo.isForceUpdate()) {
            if (forceUpdateDialog != null && forceUpdateDialog.isShowing()) {
                return;
            }
            forceUpdateDialog = new ForceUpdateDialog(context, versionInfo);
            forceUpdateDialog.setActionListener(new UpdateCallback(this, downInfo, context, versionInfo));
            forceUpdateDialog.show();
        } else {
            if (updateDialog != null && updateDialog.isShowing()) {
                return;
            }
            updateDialog = new UpdateDialog(context, versionInfo);
            updateDialog.setActionListener(new LocalApkCallback(this, downInfo, context, versionInfo));
            updateDialog.show();
        }
    }

    /**
     * Resumes only when the stored record has state 1 and its file is present, readable and
     * writable. In that case the request starts at the stored read length and totalSize takes the
     * stored package length; otherwise it starts at byte 0. For example, a read length of 1048576
     * sends the header bytes=1048576- and the dialog opens at that offset.
     */
    void startDownload(Context context, CurrentVersion.VersionInfo versionInfo) {
        DownInfo downInfo = DownInfoManager.getInstance(context).queryDownInfo(versionInfo.getSysId());
        downloadedBytes = 0;
        baseOffset = 0;
        if (downInfo != null && !TextUtils.isEmpty(downInfo.getSavePath())) {
            File file = new File(downInfo.getSavePath());
            if (file.exists() && file.canRead() && file.canWrite() && downInfo.getState() == 1) {
                downloadedBytes = downInfo.getReadLength();
                baseOffset = downInfo.getReadLength();
                totalSize = downInfo.getCountLength();
            }
        }
        // The progress dialog appears only for a non-silent update started from an Activity.
        // Registering on EventBus here is what lets progress events reach it, and any
        // forced-update dialog is dismissed once the progress dialog is up.
        DownloadProgressDialog downloadProgressDialog = getProgressDialog(context, versionInfo.isForceUpdate());
        if (downloadProgressDialog != null && !versionInfo.isSilentUpdate()) {
            progressDialog.setCancelListener(new CancelDownloadListener(this));
            if (totalSize != 0) {
                progressDialog.updateProgress(baseOffset, totalSize);
            }
            progressDialog.show();
            if (forceUpdateDialog != null) {
                forceUpdateDialog.dismiss();
            }
            registerEventBus();
        }
        UpdateService updateService = UpdateApiClient.getRetrofit().create(UpdateService.class);
        // Subscribing on io keeps both the request and the disk write inside flatMap off the main
        // thread, and the saved path or the error is delivered on the main thread. The disposable
        // goes into disposables so that cancelDownloads can stop it.
        downloadDisposable = updateService.downloadPatchRange("bytes=" + downloadedBytes + "-", versionInfo.getDownloadPath())
                .subscribeOn(Schedulers.io())
                .flatMap(new ResponseToFileFunction(this, context, versionInfo))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadedFileConsumer(this, context, versionInfo), new DownloadErrorConsumer(this, context, versionInfo));
        disposables.add(downloadDisposable);
    }


    /**
     * Returns null for a non-Activity context, since a dialog needs an Activity window. The dialog
     * is built only once, so the isForce value from the first call is kept for later downloads.
     */
    private DownloadProgressDialog getProgressDialog(Context context, boolean isForce) {
        DownloadProgressDialog dialog = null;
        if (context instanceof Activity) {
            if (progressDialog == null) {
                progressDialog = new DownloadProgressDialog(context, isForce);
            }
            dialog = progressDialog;
        }
        return dialog;
    }

    /**
     * The isRegistered check stops a second download from registering the manager twice; an
     * EventBusException is swallowed.
     */
    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    /**
     * Counterpart of registerEventBus; once unregistered, progress events no longer reach the
     * dialog.
     */
    final void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().unregister(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    /**
     * Writes the body into the cache-directory file named fileName, starting at downloadedBytes,
     * and returns the file's absolute path; the path is stored under updatePatchPathKey before any
     * writing. When the stored record has state 5, the old file is deleted first. Exceptions
     * inside the copy are caught and recorded rather than rethrown, so the path is returned even
     * after a failed copy, while failing to open the file still throws to the caller.
     */
    String writeResponseBodyToDisk(final Context context, final CurrentVersion.VersionInfo versionInfo, final ResponseBody body, final String fileName)
            throws Exception {
        String savePath = StorageUtil.getCacheDirectory(context) +
                File.separator +
                fileName;
        File file = new File(savePath);
        PreferenceUtils.putString(context, UpdateConstants.updatePatchPathKey, file.getAbsolutePath());
        byte[] fileByte = new byte[4096];

        body.contentLength();
        // Counting from the resume offset makes the stored read length a whole-file position:
        // resuming at 1000 and receiving 500 bytes stores 1500.
        long fileSizeDownloaded = downloadedBytes;
        InputStream inputStream = body.byteStream();
        int i;
        DownInfo downInfo = DownInfoManager.getInstance(context).queryDownInfo(versionInfo.getSysId());
        long seekPosition = fileSizeDownloaded;
        if (downInfo != null && downInfo.getState() == 5 && file.exists()) {
            file.delete();
            file = new File(savePath);
        }
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
        // Seeking to the resume offset lets a ranged response continue the partial file in place
        // instead of overwriting its start.
        randomAccessFile.seek(seekPosition);
        try {
            while ((i = inputStream.read(fileByte)) != -1) {
                randomAccessFile.write(fileByte, 0, i);
                fileSizeDownloaded += i;
            }
            if (downInfo != null) {
                downInfo.setReadLength(fileSizeDownloaded);
                // The MD5 is computed over the whole file, so a resumed file passes only if the
                // earlier part and the new part together match. A match sets state 3 and a
                // mismatch sets state 5.
                if (FileMd5Util.checkMd5(file, versionInfo.getFileMd5()))
                    downInfo.setState(3);
                else
                    downInfo.setState(5);
                DownInfoManager.getInstance(context).updateDownInfo(downInfo);
                Log.d("TAG", "writeResponseBodyToDisk: " + downInfo.toString());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (downInfo != null) {
                downInfo.setReadLength(fileSizeDownloaded);
                // A FileNotFoundException during the copy sets state 2, while any other exception
                // sets state 1, which startDownload treats as resumable from the saved read
                // length.
                downInfo.setState(2);
                DownInfoManager.getInstance(context).updateDownInfo(downInfo);
                Log.d("TAG", "writeResponseBodyToDisk: " + downInfo.toString());
            }
        } catch (Exception e) {
            if (downInfo != null) {
                downInfo.setReadLength(fileSizeDownloaded);
                downInfo.setState(1);
                DownInfoManager.getInstance(context).updateDownInfo(downInfo);
                Log.d("TAG", "writeResponseBodyToDisk: " + downInfo.toString());
            }
        } finally {
            // Both streams are closed whether the copy succeeds or fails.
            inputStream.close();
            randomAccessFile.close();
        }
        return file.getAbsolutePath();
    }

    /**
     * Opens the system installer for an existing regular file and does nothing otherwise. Before
     * API 24 a file Uri is passed. From API 24 the file is shared through the FileProvider whose
     * authority is the package name plus .updatefileprovider, with a read grant, because file Uris
     * may not be handed to other apps on those releases.
     */
    void installApk(final Context context, final File file, boolean forResult) {
        if (file.exists() && file.isFile()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            } else {
                Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".updatefileprovider",
                        file);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            if (forResult && context instanceof Activity) {
                // A new task would answer the result at once as cancelled.
                ((Activity) context).startActivityForResult(intent, 303);
            } else {
                // NEW_TASK is needed to start an activity from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Runs on the main thread for each DownloadProgressEvent while the manager is registered. The
     * event's count is added to baseOffset, so resuming at 400 with 100 new bytes shows 500. When
     * totalSize is 0, the event's own total is used as the maximum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleProgressUpdateEvent(DownloadProgressEvent event) {
        if (progressDialog != null) {
            if (totalSize != 0)
                progressDialog.updateProgress(baseOffset + event.getDownloadedBytes(), totalSize);
            else
                progressDialog.updateProgress(baseOffset + event.getDownloadedBytes(), event.getTotalBytes());
        }
    }


    /**
     * clear() disposes the running downloads but keeps the CompositeDisposable usable, so downloads
     * started later still run.
     */
    public void cancelDownloads() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    private String getStringRes(Context context, @StringRes int id) {
        return context.getResources().getString(id);
    }

    /**
     * Builds a failure dialog that cannot be cancelled, showing the MD5 message when isMd5Error is
     * true. Confirm retries through RetryUpdateClickListener, and next time goes through
     * DismissClickListener. Keeping it in alertDialog makes checkUpdate skip while it is showing.
     */
    void showFailDialog(Context context, CurrentVersion.VersionInfo versionInfo, boolean isMd5Error) {
        alertDialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.update_fail_title)
                .setMessage(isMd5Error ? R.string.update_md5_error : R.string.update_fail_info)
                .setPositiveButton(R.string.confirm, new RetryUpdateClickListener(this, context, versionInfo))
                .setNegativeButton(R.string.next_time, new DismissClickListener(this))
                .create();
        alertDialog.show();
    }
}
