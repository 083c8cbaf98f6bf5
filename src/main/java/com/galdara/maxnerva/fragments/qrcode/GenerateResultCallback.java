/*
 * Receives the result of the group id request started by generateQr. On success it stores the id
 * in the fragment and starts uploading the board's clips to that group. On failure it re-enables
 * generation and shows the error label, the reload button and a toast.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.view.View;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

class GenerateResultCallback implements ResultCallback {
    final QRCodeFragment2 fragment;

    GenerateResultCallback(QRCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(Object object) {
        // The cast assumes the request delivers a String; any other type throws ClassCastException
        // here.
        String groupId = (String) object;
        onGroupIdReceived(groupId);
    }

    public void onGroupIdReceived(String groupId){
        // Stored so LockClickListener has a group to lock.
        fragment.groupId = groupId;

        fragment.loadClips(groupId);
    }

    @Override
    public void onError(VPanelThrowable vPanelThrowable) {
        fragment.mIvGenerateQr.setEnabled(true);

        fragment.mTvQrError.setVisibility(View.VISIBLE);
        fragment.mIvLock.setVisibility(View.INVISIBLE);
        fragment.mIvReload.setVisibility(View.VISIBLE);
        fragment.mTvGeneratePercentage.setVisibility(View.GONE);
        fragment.showShortToast(vPanelThrowable.getErrorMessage(fragment.getContext()));
    }
}
