/*
 * Handles the server's reply to an import, an array of strings, by letting the active board hold
 * at most 100 clips in total. It clears the loading indicator, counts existing clips and passes as
 * many strings as fit to ClipImporter.addUploadedFiles. It shows a toast when none or only some
 * fit, and a network error toasts that error's message instead.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.content.Context;
import android.widget.Toast;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.network.base.SimpleCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;

import java.util.Arrays;

class ClipImportCallback extends SimpleCallback<String[]> {
    final ClipImporter fragment;
    final Context context;

    ClipImportCallback(ClipImporter clipImporter, Context context) {
        this.fragment = clipImporter;
        this.context = context;
    }

    @Override // com.galdara.maxnerva.network.base.SimpleCallback
    public void onSucceed(String[] data) {
        LoadingUtils.setLoading(false);
        LoadingUtils.dismissLoading();
        int clipsCount = GlobalState.getActiveBoardModel().getClipCount();
        // A board whose only clip is empty counts as having no clips, so that placeholder does not
        // use up a slot.
        if (clipsCount == 1 && ((Clip) GlobalState.getActiveBoardModel().getClipGroup().getClips().get(0)).isEmpty()) {
            clipsCount = 0;
        }
        if (clipsCount >= 100) {
            Toast.makeText(this.context, String.format(this.context.getString(R.string.clip_count_out_of_limit), Integer.valueOf(100)), 0).show();
            LoadingUtils.setLoading(false);
            LoadingUtils.dismissLoading();
            return;
        }
        int availableSize = 100 - clipsCount;
        // Example: with 97 clips and 5 strings, availableSize is 3 and count is 3. The first 3
        // strings are added, and the toast reports 2 left out.
        int count = availableSize >= data.length ? data.length : availableSize;
        if (count == data.length) {
            this.fragment.addUploadedFiles(this.context, data);
            return;
        }
        String[] availableUrls = Arrays.copyOfRange(data, 0, count);
        this.fragment.addUploadedFiles(this.context, availableUrls);
        Toast.makeText(this.context, String.format(this.context.getString(R.string.clip_count_load_partly), Integer.valueOf(100), Integer.valueOf(data.length - count)), 0).show();
    }

    @Override // com.galdara.maxnerva.network.base.SimpleCallback
    public void onError(VPanelThrowable error) {
        Toast.makeText(this.context, error.getErrorMessage(this.context), 0).show();
        LoadingUtils.setLoading(false);
        LoadingUtils.dismissLoading();
    }
}
