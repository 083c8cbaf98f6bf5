/*
 * Handles the reply to an invite request for the copy-link action. On success it puts the
 * activity's invite link on the clipboard as plain text and closes the bottom popup and its
 * overlay; on failure it only hides the loading indicator, so the popup stays open.
 */
package com.galdara.maxnerva.fragments.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.galdara.maxnerva.util.LoadingUtils;

class CopyTextCallback implements MemberListActivity.InviteCallback {

    final MemberListActivity activity;

    CopyTextCallback(MemberListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInviteSuccess() {
        LoadingUtils.dismissLoading();
        ClipData clip;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = activity.buildInviteLink();
        clip = ClipData.newPlainText("Label", link);
        // getSystemService can return null, in which case nothing is copied but the popup still
        // closes.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
        activity.bottomPopup.dismiss();
        activity.bottomPopupOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onInviteFailure() {
        LoadingUtils.dismissLoading();
    }
}
