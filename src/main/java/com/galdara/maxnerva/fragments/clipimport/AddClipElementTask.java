/*
 * Adds one image file to the active clip of the active board when run. It hands compression to
 * ImageCompressor with an AddClipElementCallback, which finishes the work. If no clip is active,
 * it only clears the loading indicator. A full clip or any exception posts a ClipElementErrorToast
 * to the main looper and clears the loading indicator.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.exception.ElementCountOutOfLimitException;
import com.galdara.maxnerva.util.ImageCompressor;
import com.galdara.maxnerva.util.LoadingUtils;

import java.io.File;

class AddClipElementTask implements Runnable {
    final ClipImporter fragment;
    final Context context;
    final File file;

    AddClipElementTask(ClipImporter clipImporter, Context context, File file) {
        this.fragment = clipImporter;
        this.context = context;
        this.file = file;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            Clip activeClip = GlobalState.getActiveBoardModel().getActiveClip();
            if (activeClip == null) {
                LoadingUtils.setLoading(false);
                LoadingUtils.dismissLoading();
                return;
            }
            // A clip with 3 or more elements falls through to the throw, which the catch below
            // turns into the out-of-limit toast.
            if (activeClip.getElements().size() < 3) {
                ImageCompressor.compressWithDefaults(this.context, this.file.getPath(), activeClip.getBelongClipGroup().getId(), true, new AddClipElementCallback(this, activeClip));
                return;
            }
            throw new ElementCountOutOfLimitException();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new ClipElementErrorToast(this, e));
            LoadingUtils.setLoading(false);
            LoadingUtils.dismissLoading();
        }
    }
}
