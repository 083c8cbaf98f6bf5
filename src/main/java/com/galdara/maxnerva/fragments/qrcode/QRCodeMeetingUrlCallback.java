/*
 * Handles the end of the clip upload for one group. On success it enables locking and generation,
 * builds the share URL from the group id and draws it. On failure it shows the error label, the
 * reload button and a toast. Both paths do nothing once the fragment's viewAlive is false.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.view.View;

import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;

class QRCodeMeetingUrlCallback implements ResultCallback {
    final QRCodeFragment2 fragment;
    /**
     * Captured when the upload started, so the URL matches this upload even if the fragment's
     * groupId changes later.
     */
    final String groupId;

    QRCodeMeetingUrlCallback(QRCodeFragment2 fragment, String groupId) {
        this.fragment = fragment;
        this.groupId  = groupId;
    }

    @Override
    public void onSucceed(Object object) {
        // The Boolean is not checked; any success draws the code.
        applyQrResult((Boolean) object);
    }

    public void applyQrResult(Boolean res) {

        // Returning here keeps this code away from views that onDestroy has already unbound.
        if (!this.fragment.viewAlive) {
            return;
        }

        this.fragment.mIvLock.setEnabled(true);
        this.fragment.mIvLock.setVisibility(View.VISIBLE);

        this.fragment.mIvGenerateQr.setEnabled(true);

        this.fragment.mTvQrError.setVisibility(View.INVISIBLE);

        this.fragment.mTvGeneratePercentage.setVisibility(View.INVISIBLE);

        this.fragment.mIvReload.setVisibility(View.INVISIBLE);

        // The group id goes in as a query parameter. The meeting id is appended only when a
        // meeting exists and audio is enabled.
        String url = "https://www.qrshare.example/webapp/#/meeting/meetingInfo?groupSysId="+groupId;
        //pay attention to the meeting ID
        if(MeetingSessionManager.getInstance().hasMeetingId() && MeetingSessionManager.getInstance().isAudioEnabled()){
            url+="&meetingSysId="+MeetingSessionManager.getInstance().clientId;
        }
        LogUtil.debug("qrcode","生成二维码的url:"+url);
        // ShareClickListener passes this value to the zoom dialog.
        this.fragment.qrUrl = url;

        this.fragment.showQrCode(url);
    }

    @Override
    public void onError(VPanelThrowable error) {
        if (!this.fragment.viewAlive) {
            return;
        }

        this.fragment.mIvGenerateQr.setEnabled(true);

        this.fragment.mTvQrError.setVisibility(View.VISIBLE);
        this.fragment.mIvLock.setVisibility(View.INVISIBLE);
        this.fragment.mIvReload.setVisibility(View.VISIBLE);

        this.fragment.mTvGeneratePercentage.setVisibility(View.INVISIBLE);

        fragment.showShortToast(error.getErrorMessage(fragment.getContext()));
    }
}
