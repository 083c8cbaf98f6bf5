package com.galdara.maxnerva.fragments.filemgt;

/**
 * 条目点击事件的回调接口。
 *
 */

public interface FileItemActionListener {
    /**
     * @param actionId  条目点击事件
     */
    void onItemClick(int actionId);
}
