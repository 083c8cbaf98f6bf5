/*
 * Opens an UpdateItemInfoDialog titled with the set_user_name string and registers UserInfoDialog
 * as its callback, so a confirmed name comes back through ItemInfoCallback.onInput.
 */
package com.galdara.maxnerva.fragments.view;

import android.os.Bundle;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

class EditUserNameClickListener implements View.OnClickListener {
    final UserInfoDialog userInfoDialog;

    EditUserNameClickListener(UserInfoDialog userInfoDialog) {
        this.userInfoDialog = userInfoDialog;
    }

    @Override
    public void onClick(View view) {
        UpdateItemInfoDialog dialog = new UpdateItemInfoDialog();
        // No "isPushAnim" argument is put, so the dialog reads false and uses the fade window
        // animation.
        Bundle args = new Bundle();
        args.putString("title", this.userInfoDialog.getString(R.string.set_user_name));
        dialog.setArguments(args);
        dialog.show(this.userInfoDialog.getSupportFragmentManager(), "UpdateItemInfoDialog");
        dialog.setCallback(this.userInfoDialog);
    }
}
