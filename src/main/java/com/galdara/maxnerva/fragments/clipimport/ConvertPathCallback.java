/*
 * Completes compression of a converted image for the clip of a ClipDownloadFunction. On success
 * the clip points to the compressed file and stateMap gets true. On error the clip keeps the given
 * uncompressed file and stateMap gets false. Both paths set isConvertImageDownloaded, which
 * ClipSaveAction checks.
 */
package com.galdara.maxnerva.fragments.clipimport;

import com.galdara.maxnerva.util.ImageCompressor.CompressCallback;

import java.io.File;

class ConvertPathCallback implements CompressCallback {
    final ClipDownloadFunction owner;
    final File file;

    @Override
    public void onError(Throwable error) {
        ClipImporter.stateMap.put(this.owner.clip.getId(), false);
        this.owner.clip.convertFilePath = this.file.getAbsolutePath();
        this.owner.clip.isConvertImageDownloaded = true;
    }

    ConvertPathCallback(ClipDownloadFunction owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void onSuccess(File compressedImgFile) {
        ClipImporter.stateMap.put(this.owner.clip.getId(), true);
        this.owner.clip.convertFilePath = compressedImgFile.getAbsolutePath();
        this.owner.clip.isConvertImageDownloaded = true;
    }
}
