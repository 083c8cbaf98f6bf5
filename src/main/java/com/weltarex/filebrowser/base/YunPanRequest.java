/*
 * Groups a WebView-based request source: the code page, the token exchange by URL, and list
 * fetching from parameters.
 */
package com.weltarex.filebrowser.base;

import com.tencent.smtt.sdk.WebView;

/**
 * 请求参数的接口封装
 */

public interface YunPanRequest<T> {

    WebView getWebView();

    void showRequestYunPanCodeWebView();

    String getRequestCodeUrl();

    void requestYunPanToken(String url);

    /**
     * 统一 获取网盘接口
     */
    void getYunPanList(T requestParams);
}
