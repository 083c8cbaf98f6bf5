/*
 * Receives ImageCompressor results for one imported element. On success it points the compress and
 * bitmap paths at the compressed file and the scaled path at that path plus "/small". On error it
 * logs and falls back to the element's data URL.
 */
package com.galdara.maxnerva.fragments.clipimport;

import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.util.ImageCompressor;

import java.io.File;

class ElementImageCallback implements ImageCompressor.CompressCallback {
    final ImportTask importTask;
    final Element element;

    ElementImageCallback(ImportTask importTask, Element element) {
        this.importTask=importTask;
        this.element=element;
    }

    @Override
    public void onSuccess(File file) {
        element.setCompressFilePath(file.getAbsolutePath());
        element.setBitmapPath(file.getAbsolutePath());
        element.setScaleBitmapPath(file.getAbsolutePath()+"/small");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        element.setBitmapPath(element.getElementDataUrl());
        element.setScaleBitmapPath(element.getScaleBitmapPath());
    }
}
