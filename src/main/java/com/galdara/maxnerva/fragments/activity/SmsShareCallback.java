/*
 * On a successful invite request, opens an SMS composer prefilled with the activity's invite link
 * and closes the bottom popup; on failure it only hides the loading indicator.
 */
package com.galdara.maxnerva.fragments.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galdara.maxnerva.util.LoadingUtils;

class SmsShareCallback implements MemberListActivity.InviteCallback {

    final MemberListActivity activity;

    SmsShareCallback(MemberListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInviteSuccess() {
        LoadingUtils.dismissLoading();
        Intent intent;
        Uri uri = Uri.parse("smsto:");
        intent = new Intent(Intent.ACTION_SENDTO, uri);
        // The empty smsto: address leaves the recipient to the user; resolveActivity avoids
        // starting an intent no app can handle, and the popup closes either way.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            intent.putExtra("sms_body", activity.buildInviteLink());
            activity.startActivity(intent);
        }
        activity.bottomPopup.dismiss();
        activity.bottomPopupOverlay.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onInviteFailure() {
        LoadingUtils.dismissLoading();
    }
}
