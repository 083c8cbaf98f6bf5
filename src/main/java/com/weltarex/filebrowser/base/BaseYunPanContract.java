/*
 * Pairs an empty view marker with a presenter that lists and opens files from request parameters.
 */
package com.weltarex.filebrowser.base;

/**
 * 云盘通用View和Presenter接口
 */

public interface BaseYunPanContract {

    interface View<T> {
    }

    interface Presenter<P, T> {
        void getFileList(P requestParams, YunPanRequestCallback<T> requestCallback);
        void openFile(P requestParams);
    }

}
