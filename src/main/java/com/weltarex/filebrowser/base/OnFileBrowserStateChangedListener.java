package com.weltarex.filebrowser.base;

/**
 * 文档浏览器状态监听
 */

public interface OnFileBrowserStateChangedListener {
    /**
     * 准备初始化完成，主要是隐藏等待框用
     */
    void onPrepared();

    /**
     * 显示数据为空的视图
     *
     * @param isLocal 是否是本地文件
     */
    void onEmpty(boolean isLocal);

    /**
     * 浏览器加载错误
     */
    void onError();

    /**
     * 浏览器加载中
     */
    void onLoading();

    /**
     * 路径改变
     *
     * @param path 当前路径
     */
    void onPathChange(String path);

}
