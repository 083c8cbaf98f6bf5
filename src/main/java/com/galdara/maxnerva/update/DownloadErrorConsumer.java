/*
 * Handles errors from the download stream: it hides the manager's progress dialog, shows the
 * failure dialog with the false flag, and prints the stack trace.
 */
package com.galdara.maxnerva.update;

import android.content.Context;

import com.galdara.maxnerva.update.bean.CurrentVersion;

import io.reactivex.functions.Consumer;

class DownloadErrorConsumer implements Consumer {

    final UpdateManager manager;
    final Context context;
    final CurrentVersion.VersionInfo info;

    DownloadErrorConsumer(UpdateManager manager, Context context, CurrentVersion.VersionInfo info) {
        this.manager = manager;
        this.context = context;
        this.info = info;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer type passes Object, so anything that is not a Throwable fails here with
        // a ClassCastException.
        handleError((Throwable) o);
    }

    public void handleError(Throwable throwable) throws Exception {
        manager.progressDialog.dismiss();
        manager.showFailDialog(context, info, false);
        throwable.printStackTrace();
    }
}
