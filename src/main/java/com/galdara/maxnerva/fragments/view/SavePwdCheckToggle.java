/*
 * Flips the email registration dialog's verifiedFlag and restyles the agreement check box and
 * register button to match.
 */
package com.galdara.maxnerva.fragments.view;

import android.support.v4.content.ContextCompat;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

/**
 * 同意协议选择切换
 * */
class SavePwdCheckToggle implements Consumer<Object> {

    final SettingsRegisterByEmailDialog dialog;

    SavePwdCheckToggle(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The flag flips first, so the branch reads the new value: true shows the unchecked box
        // and disables the register button with a gray background, false re-enables it.
        dialog.verifiedFlag = !dialog.verifiedFlag;
        if (dialog.verifiedFlag) {
            dialog.switchImage.setImageResource(R.drawable.register_check_nor);
            dialog.registerButton.setBackground(ContextCompat.getDrawable(dialog, R.drawable.save_pwd_bg_gray));
            dialog.registerButton.setEnabled(false);
        } else {
            dialog.switchImage.setImageResource(R.drawable.register_check_sel);
            dialog.registerButton.setBackground(ContextCompat.getDrawable(dialog, R.drawable.save_pwd_bg));
            dialog.registerButton.setEnabled(true);
        }
    }
}
