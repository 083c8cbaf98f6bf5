/*
 * Starts ResetPhoneDialog as an activity for a result with request code 102, which sets this
 * result apart from the email reset's 101.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.view.View;

class ResetPhoneClickListener implements View.OnClickListener {
    final UserInfoDialog dialog;

    ResetPhoneClickListener(UserInfoDialog userInfoDialog) {
        this.dialog = userInfoDialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.dialog, ResetPhoneDialog.class);
        this.dialog.startActivityForResult(intent, 102);
    }
}
