/*
 * Usage examples. One starts a sync session keyed by the ID of every clip on the active board,
 * with a listener that counts selected entries. The other runs the share-file upload on a new
 * background thread.
 */
package com.galdara.maxnerva.fragments.qrcode;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.bean.ClipGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步与上传的使用示例
 */
public class QrCodeDemo {
    /**
     * 根据当前的页面批量同步数据
     */
    public static void startSyncWithClips() {
        // 创建一个同步会话，这个会话对象用于校验和同步管理
        SyncSession sync = new SyncSession(null);
        // 同步事件监听，可用于界面展示同步状态、生成提示二维码等
        sync.setCallback(new DefaultSyncCallback());
        // 以各页面的ID作为resourceKey
        List<String> resourceKeys = new ArrayList<String>();
        // Keys follow the group's clip order, one per clip index.
        ClipGroup clipGroup = GlobalState.getActiveBoardModel().getClipGroup();
        for (int i = 0; i < clipGroup.getClipCount(); i++) {
            resourceKeys.add(clipGroup.getClipAtIndex(i).getId());
        }
        // 开始同步
        sync.start(resourceKeys, true, "myUser", "myDevice");
    }

    /**
     * 在后台线程上传分享文件
     */
    public static void startShareUploadThread() {
        Thread thread = new Thread(new ShareUploadTask());
        thread.start();
    }
}
