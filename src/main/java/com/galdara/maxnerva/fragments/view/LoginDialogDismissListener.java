/*
 * Clears the login dialog's autoLoginDialog reference when that dialog is dismissed, so later null
 * checks, such as in the login error handler, see it as gone.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.DialogInterface;

/**
 * 登录Dialog的关闭监听
 * */
class LoginDialogDismissListener implements DialogInterface.OnDismissListener {

    final SettingsLoginDialog dialog;

    LoginDialogDismissListener(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.dialog.autoLoginDialog = null;
    }
}
