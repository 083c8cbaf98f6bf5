/*
 * Starts ResetEmailDialog as an activity for a result with request code 101, which sets this
 * result apart from the phone reset's 102.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.view.View;

class ResetEmailClickListener implements View.OnClickListener {
    final UserInfoDialog dialog;

    ResetEmailClickListener(UserInfoDialog userInfoDialog) {
        this.dialog = userInfoDialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dialog, ResetEmailDialog.class);
        this.dialog.startActivityForResult(intent, 101);
    }
}
