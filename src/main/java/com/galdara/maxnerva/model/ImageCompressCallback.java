/*
 * Writes an image compression result back onto an Element. On success the compressed file's
 * absolute path becomes both the compress path and the bitmap path, with "/small" appended for the
 * scaled path; on error the element's data URL fills the bitmap and scaled paths in the same way.
 */
package com.galdara.maxnerva.model;

import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.util.ImageCompressor;

import java.io.File;

class ImageCompressCallback implements ImageCompressor.CompressCallback {
    final MeetingClipGroupSync owner;
    final Element element;

    ImageCompressCallback(MeetingClipGroupSync meetingClipGroupSync, Element element) {
        this.owner = meetingClipGroupSync;
        this.element = element;
    }

    @Override // com.galdara.maxnerva.util.ImageCompressor.CompressCallback
    public void onSuccess(File file) {
        this.element.setCompressFilePath(file.getAbsolutePath());

        this.element.setBitmapPath(file.getAbsolutePath());

        this.element.setScaleBitmapPath(file.getAbsolutePath() + "/small");
    }

    @Override // com.galdara.maxnerva.util.ImageCompressor.CompressCallback
    public void onError(Throwable th) {
        // The compress path is left unchanged on error.
        th.printStackTrace();
        this.element.setBitmapPath(this.element.getElementDataUrl());

        this.element.setScaleBitmapPath(this.element.getElementDataUrl() + "/small");
    }
}
