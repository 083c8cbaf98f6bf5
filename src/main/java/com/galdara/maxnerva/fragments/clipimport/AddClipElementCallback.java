/*
 * Adds an image to a clip as a new element once ImageCompressor reports back. On success it adds
 * the compressed file, and on error it adds the file held by the owning AddClipElementTask. Both
 * paths then notify the ClipImporter and clear the loading indicator.
 */
package com.galdara.maxnerva.fragments.clipimport;

import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.util.ImageCompressor.CompressCallback;
import com.galdara.maxnerva.util.LoadingUtils;

import java.io.File;

class AddClipElementCallback implements CompressCallback {
    final AddClipElementTask owner;
    final Clip clip;

    AddClipElementCallback(AddClipElementTask owner, Clip clip) {
        this.owner = owner;
        this.clip = clip;
    }

    @Override // com.galdara.maxnerva.util.ImageCompressor.CompressCallback
    public void onSuccess(File compressedFile) {
        this.clip.addElement(compressedFile.getPath(), IntHolder.first, IntHolder.second, true);
        this.owner.fragment.notifyClipAdded(this.clip);
        LoadingUtils.setLoading(false);
        LoadingUtils.dismissLoading();
    }

    @Override // com.galdara.maxnerva.util.ImageCompressor.CompressCallback
    public void onError(Throwable error) {
        error.printStackTrace();
        // Falls back to the task's original, uncompressed file, and passes false as the last
        // argument where success passes true.
        this.clip.addElement(this.owner.file.getPath(), IntHolder.first, IntHolder.second, false);
        this.owner.fragment.notifyClipAdded(this.clip);
        LoadingUtils.setLoading(false);
        LoadingUtils.dismissLoading();
    }
}
