/*
 * Flips the agreement switch on the register screen and ties the register button to it. Selected
 * gives the normal background and an enabled button; unselected gives the gray background and a
 * disabled one.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.support.v4.content.ContextCompat;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class RegisterAgreementToggleConsumer implements Consumer<Object> {

    final SettingsRegisterByEmailDialogV2 dialog;

    RegisterAgreementToggleConsumer(SettingsRegisterByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The new state is read back after the flip, so each event inverts both the icon and the
        // button.
        dialog.switchIcon.setSelected(!dialog.switchIcon.isSelected());
        if (!dialog.switchIcon.isSelected()) {
            dialog.registerButton.setBackground(ContextCompat.getDrawable(dialog, R.drawable.save_pwd_bg_gray));
            dialog.registerButton.setEnabled(false);
        } else {
            dialog.registerButton.setBackground(ContextCompat.getDrawable(dialog, R.drawable.save_pwd_bg));
            dialog.registerButton.setEnabled(true);
        }
    }
}
