/*
 * Reacts to the end of an upload. It clears the loading indicator, shows the timeout toast when
 * the upload did not succeed, and cancels the ClipImporter's uploader.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.content.Context;
import android.widget.Toast;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.api.UploadFileTask;
import com.galdara.maxnerva.util.LoadingUtils;

class ClipTimeoutCallback implements UploadFileTask.UploadFinishListener {
    final ClipImporter fragment;
    final Context context;

    ClipTimeoutCallback(ClipImporter clipImporter, Context context) {
        this.fragment = clipImporter;
        this.context = context;
    }

    @Override // com.galdara.maxnerva.network.api.UploadFileTask.UploadFinishListener
    public void onUploadFinished(boolean success) {
        LoadingUtils.setLoading(false);
        LoadingUtils.dismissLoading();
        if (!success) {
            Toast.makeText(this.context, this.context.getString(R.string.timeout), 0).show();
        }
        // The uploader is cancelled after a successful upload as well, not only after a timeout.
        this.fragment.uploader.cancel();
    }
}
