/*
 * Handles the result of uploading the board's clips to a share group. On success it builds the
 * share link from the group ID, appends the meeting's client ID when a meeting with audio is
 * active, and opens the system share sheet through ShareManager. On failure it resets
 * ShareManager's in-progress flag and share time, so the next share starts a fresh sync, and posts
 * the error as a toast.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.content.Context;

import com.galdara.maxnerva.event.ShowToastEvent;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

class MeetingUrlCallback implements ResultCallback {
    final ShareManager shareManager;
    final String groupId;
    final Context context;

    MeetingUrlCallback(ShareManager sharemanager, String groupId, Context context1) {
        shareManager = sharemanager;
        this.groupId = groupId;
        context = context1;
    }

    @Override
    public void onSucceed(Object obj) {
        // The result is cast to Boolean, but its value is not consulted, so the link is built
        // either way.
        onUrlReady((Boolean) obj);
    }

    public void onUrlReady(Boolean success) {
        shareManager.shareUrl = "https://www.board-share.example/webapp/#/meeting/meetingInfo?groupSysId=" + groupId;
        if(MeetingSessionManager.getInstance().hasMeetingId() && MeetingSessionManager.getInstance().isAudioEnabled()){
            shareManager.shareUrl = shareManager.shareUrl + "&meetingSysId=" + MeetingSessionManager.getInstance().clientId;
        }

        LogUtil.debug("qr","生成二维码的url:"+shareManager.shareUrl);
        shareManager.shareLink(context, shareManager.shareUrl);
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
