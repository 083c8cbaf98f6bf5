/*
 * Runs once the new version has been written to disk. It stops listening on the event bus and
 * closes the progress dialog. It then reads the stored download record for this version's sysId to
 * choose between installing the file at the given path and showing the failure dialog.
 */
package com.galdara.maxnerva.update;

import android.content.Context;

import com.galdara.maxnerva.ftp.DownInfo;
import com.galdara.maxnerva.ftp.DownInfoManager;
import com.galdara.maxnerva.update.bean.CurrentVersion;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 下载最新版本并保存文件后，将会收到一个文件路径
 */
class DownloadedFileConsumer implements Consumer {

    final UpdateManager manager;
    final Context context;
    final CurrentVersion.VersionInfo info;

    DownloadedFileConsumer(UpdateManager manager, Context context, CurrentVersion.VersionInfo info) {
        this.manager = manager;
        this.context = context;
        this.info = info;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleDownloaded((String) o);
    }

    public void handleDownloaded(String path) throws Exception {
        manager.unregisterEventBus();
        manager.progressDialog.dismiss();

        // The stored state decides the outcome, not the path. State 3 installs the file, and state
        // 1 or a missing record shows the failure dialog with false. State 5, which UpdateCallback
        // writes after an MD5 mismatch, shows it with true. Any other state shows nothing.
        DownInfo downInfo = DownInfoManager.getInstance(context).queryDownInfo(info.getSysId());

        if (downInfo != null) {

            if (downInfo.getState() == 3) {
                manager.installApk(context, new File(path), info.isForceUpdate());
            } else if (downInfo.getState() == 1) {
                manager.showFailDialog(context, info, false);
            } else if (downInfo.getState() == 5) {
                manager.showFailDialog(context, info, true);
            }

        } else {
            manager.showFailDialog(context, info, false);
        }
    }
}
