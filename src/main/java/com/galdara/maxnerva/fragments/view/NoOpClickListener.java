/*
 * A click listener for UserInfoDialog whose onClick does nothing; the stored dialog is not read.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final UserInfoDialog dialog;

    NoOpClickListener(UserInfoDialog userInfoDialog) {
        this.dialog = userInfoDialog;
    }

    @Override
    public void onClick(View view) {
    }
}
