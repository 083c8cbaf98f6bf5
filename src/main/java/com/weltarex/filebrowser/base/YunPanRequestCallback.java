/*
 * Callback that a cloud-drive listing request uses to deliver either its list of entries or an
 * error code and message.
 */
package com.weltarex.filebrowser.base;

import java.util.List;

public interface YunPanRequestCallback<T> {
    /**
     * 获取文件列表成功
     */
    void onSucceed(List<T> fileDataList);

    /**
     * 获取文件列表失败
     */
    void onError(String errCode, String errMsg);

}
