/*
 * Handles the three choices of the version dialog. Update installs a previously completed download
 * when its saved file is still readable and writable; otherwise it resets the stored record and
 * downloads again. Next records when the user postponed. Jump marks this version's stored record
 * with state 4.
 */
package com.galdara.maxnerva.update;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.ftp.DownInfo;
import com.galdara.maxnerva.ftp.DownInfoManager;
import com.galdara.maxnerva.update.dialog.UpdateActionListener;
import com.galdara.maxnerva.update.bean.CurrentVersion;
import com.galdara.maxnerva.util.SpUtil;

import java.io.File;

/**
 * 版本对话框回调，安装已下载的文件前不校验MD5
 */
class LocalApkCallback implements UpdateActionListener {

    final UpdateManager manager;
    final DownInfo task;
    final Context context;
    final CurrentVersion.VersionInfo info;

    LocalApkCallback(UpdateManager manager, DownInfo task, Context context, CurrentVersion.VersionInfo info) {
        this.manager = manager;
        this.task = task;
        this.context = context;
        this.info = info;
    }

    @Override
    public void onUpdate() {

        if (task != null && task.getState() == 3) {//当前版本已下载完成

            // A completed record with no save path cannot be installed, so it is reset to state 2
            // with zero bytes read and saved before the download restarts. The return keeps the
            // file check from running on an empty path.
            if (TextUtils.isEmpty(task.getSavePath())) {
                task.setState(2);
                task.setReadLength(0);
                DownInfoManager.getInstance(context).updateDownInfo(task);
                manager.startDownload(context, info);
                return;
            }

            File file = new File(task.getSavePath());

            // A file that is missing or lacks read or write access gets the same reset as an empty
            // path: state 2, zero read length, saved, then a fresh download.
            if (file.exists() && file.canRead() && file.canWrite()) {
                manager.installApk(context, new File(task.getSavePath()), info.isForceUpdate());
            } else {
                task.setState(2);
                task.setReadLength(0);
                DownInfoManager.getInstance(context).updateDownInfo(task);
                manager.startDownload(context, info);
            }

        } else {
            manager.startDownload(context, info);
        }
    }

    @Override
    public void onNext() {
        // Stores the current time in milliseconds under check_update_duration_key.
        SpUtil.putLong(context, "check_update_duration_key", System.currentTimeMillis());
    }

    @Override
    public void onJumpVersion() {
        DownInfo downInfo = DownInfoManager.getInstance(context).queryDownInfo(info.getSysId());
        // With no stored record for this sysId there is nothing to mark.
        if (downInfo != null) {
            downInfo.setState(4);
            DownInfoManager.getInstance(context).updateDownInfo(downInfo);
        }
    }
}
