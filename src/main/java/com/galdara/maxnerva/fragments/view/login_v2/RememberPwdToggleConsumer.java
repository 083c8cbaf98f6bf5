/*
 * Flips the switch image on the main login screen and gates the login button on it. While
 * selected, the button is enabled with the normal background; otherwise it is disabled and gray.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.support.v4.content.ContextCompat;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class RememberPwdToggleConsumer implements Consumer<Object> {

    final SettingsLoginDialogV2 dialog;

    RememberPwdToggleConsumer(SettingsLoginDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // State lives only in switchImage's selected flag, which is read back after the flip.
        dialog.switchImage.setSelected(!dialog.switchImage.isSelected());
        if (!dialog.switchImage.isSelected()) {
            dialog.loginButton.setBackground(ContextCompat.getDrawable(dialog, R.drawable.save_pwd_bg_gray));
            dialog.loginButton.setEnabled(false);
        } else {
            dialog.loginButton.setBackground(ContextCompat.getDrawable(dialog, R.drawable.save_pwd_bg));
            dialog.loginButton.setEnabled(true);
        }
    }
}
