/*
 * Runs the share flow for the active board as a process-wide singleton. share() either reuses the
 * cached link or starts a chain. In that chain, startSync requests a group ID, ShareSyncCallback
 * passes it to createShareQrCode, which uploads the clips, and MeetingUrlCallback builds the link
 * and calls shareLink. The sharing flag blocks re-entry while a chain runs; shareLink or an error
 * callback clears it, and errors also clear lastShareTime so the next share syncs again.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.upload.ClipUploader;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.network.api.QuotedStringRequest;
import com.galdara.maxnerva.network.request.StringQueryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.AppInfoUtil;
import com.galdara.maxnerva.util.DeviceInfo;
import com.galdara.maxnerva.util.LoadingUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public  class ShareManager {

    private static ShareManager INSTANCE = new ShareManager();
    public boolean sharing = false;
    /**
     * Time the last sync began; a null value forces a new sync.
     */
    public Date lastShareTime;
    private QuotedStringRequest shareClient;
    /**
     * Link from the last successful upload, reused by share() while nothing has changed.
     */
    String shareUrl;
    private ClipUploader meetingCreator;

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    private ShareManager() {
    }

    public void share(final Context context) {
        if (!sharing) {
            // A fresh sync runs on first use, when the board changed after the last share time, or when a previous flow never created its clients; otherwise the cached link
            // is reused.
            if (lastShareTime == null || GlobalState.getActiveBoardModel().isContentModified(lastShareTime)
                    || shareClient == null ||meetingCreator==null ) {
                // 弹出处理提示框：请稍侯
                startSync(context);
            }
            else {
                shareLink(context, shareUrl);
            }
        }
    }

    private void startSync(final Context context) {
        // 点击分享，先请求分享会议ID
        LoadingUtils.showLoading(context);
        LoadingUtils.setCancelable(true);
        sharing = true;

        // 如果是空页，则插入页
        if (GlobalState.getActiveBoardModel().getClipCount() == 0) {
            // An empty board gets one new clip, made active and announced, so the upload has at
            // least one page; during a meeting the clip is also created and shown in the editor
            // view.
            Clip clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
            GlobalState.getActiveBoardModel().getClipGroup().addClip(clip);
            GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(clip.getId());
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(clip);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(clip.getId());
            }
        }
        // Recorded at sync start; share() later passes it to isContentModified to choose between a
        // new sync and the cached link.
        this.lastShareTime = new Date();

        shareClient = new QuotedStringRequest(new IoScheduler(), new MainThreadScheduler(), new StringQueryRequest());

        // An empty device serial falls back to a fixed name; the user ID joins the device ID, a
        // fixed infix and the app version with no separator.
        String deviceId = DeviceInfo.getSnKey(GlobalState.getAppContext());
        if(TextUtils.isEmpty(deviceId)) {
            deviceId = "android_device";
        }
        String userId = deviceId + "vpanel_" + AppInfoUtil.getAppVersion(GlobalState.getAppContext());

        shareClient.request(userId, new ShareSyncCallback(this, context));
    }

    /**
     * 把当前所有页面上传到分享会议，完成后分享链接
     */
    final void createShareQrCode(final Context context, String groupId) {
        // Collects each clip's clone() result in group order for the uploader.
        ClipGroup currentGroup = GlobalState.getActiveBoardModel().getClipGroup();
        List<Clip> clipList = new ArrayList<>();
        for (int i = 0; i < currentGroup.getClipCount(); i++) {
            clipList.add(((Clip) currentGroup.getClips().get(i)).clone());
        }
        meetingCreator = new ClipUploader(
                new IoScheduler()
                , new MainThreadScheduler()
                , GlobalState.getAppContext()
                , groupId
                , clipList);
        // The uploader is kept in a field so share() can tell a completed setup from one that
        // never created it.
        meetingCreator.request(null, new MeetingUrlCallback(this, groupId, context));
    }

    final void shareLink(final Context context, String link) {
        // Both the end of a sync and the cached-link path reach this method, so it is where the
        // loading dialog and the sharing flag are reset.
        LoadingUtils.dismissLoading();
        sharing = false;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, link);

        //注意intent里的内容
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

}
