/*
 * Receives the group ID requested by startSync and hands it, with the starting context, to
 * ShareManager to upload the clips. On error it hides the loading dialog and clears the sharing
 * flag and share time, so the next share retries from scratch. It then posts the error message as
 * a toast.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.content.Context;

import com.galdara.maxnerva.event.ShowToastEvent;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;

import org.greenrobot.eventbus.EventBus;

class ShareSyncCallback implements ResultCallback {

    final ShareManager shareManager;
    final Context context;

    ShareSyncCallback(ShareManager sharemanager, Context context1) {
        shareManager = sharemanager;
        context = context1;
    }

    @Override
    public void onSucceed(Object obj) {
        handleShareUrl((String) obj);
    }

    public void handleShareUrl(String groupId) {
        shareManager.createShareQrCode(context, groupId);
    }

    @Override
    public void onError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        shareManager.sharing = false;
        shareManager.lastShareTime = null;
        //弹出提示（后台服务地址找不到等）
        EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.ShowOtherContentEvent, vPanelThrowable.getErrorMessage(context)));
    }
}
