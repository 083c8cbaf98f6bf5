package com.weltarex.filebrowser.base;

import android.view.ViewGroup;

/**
 * 文档浏览器基本接口
 */

public abstract class BaseBrowser<V extends ViewGroup> {

    /**
     * 获取需要显示的Browser的View
     * @return 需要显示的Browser的View，注意：这里返回之后不能传null给ViewGroup，不然报错
     */
    public abstract V getBrowserView();

    /**
     * 初始化浏览器, 只在显示的时候调用该方法
     *
     */
    public abstract void init(String rootPath);

    /**
     * 设置文件浏览器状态改变监听
     * @param listener
     */
    public abstract void setOnFileBrowserStateChangedListener(OnFileBrowserStateChangedListener listener);

}
