/*
 * Finishes compressing a converted image that CachedConvertImageFilter found in the local cache.
 * It stores the resulting path on the filter's clip, records in ClipImporter.stateMap whether
 * compression succeeded, and marks the clip's convert image as downloaded.
 */
package com.galdara.maxnerva.fragments.clipimport;

import com.galdara.maxnerva.ftp.ConvertImageInfo;
import com.galdara.maxnerva.util.ImageCompressor.CompressCallback;

import java.io.File;

class CachedConvertImageCallback implements CompressCallback {
    final CachedConvertImageFilter owner;
    final ConvertImageInfo cachedInfo;

    CachedConvertImageCallback(CachedConvertImageFilter owner, ConvertImageInfo cachedInfo) {
        this.owner = owner;
        this.cachedInfo = cachedInfo;
    }

    @Override
    public void onSuccess(File compressedImgFile) {
        this.owner.clip.convertFilePath = compressedImgFile.getAbsolutePath();
        ClipImporter.stateMap.put(this.owner.clip.getId(), true);
        this.owner.clip.isConvertImageDownloaded = true;
    }

    @Override
    public void onError(Throwable error) {
        // On error the clip keeps the uncompressed cached path, and the false entry makes
        // ClipSaveAction add the element with false as its last argument.
        this.owner.clip.convertFilePath = this.cachedInfo.getFilePath();
        ClipImporter.stateMap.put(this.owner.clip.getId(), false);
        this.owner.clip.isConvertImageDownloaded = true;
    }
}
