/*
 * Click consumer for the agreement check image in the phone registration dialog. Each call flips
 * the dialog's phoneChecked flag and restyles and enables or disables the register view to match.
 */
package com.galdara.maxnerva.fragments.view;

import android.support.v4.content.ContextCompat;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class AgreeCheckToggle implements Consumer<Object> {
    private final SettingsRegisterDialog dialog;

    AgreeCheckToggle(SettingsRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The flag is flipped first, so the branch below reads the new state.
        dialog.phoneChecked = !dialog.phoneChecked;
        // When the flag is now true, the register view gets the gray background and is disabled.
        // When it is false, the view gets the normal background and is enabled again.
        if (dialog.phoneChecked) {
            dialog.switchImage.setImageResource(R.drawable.register_check_nor);
            dialog.registerView.setBackground(ContextCompat.getDrawable(dialog, R.drawable.save_pwd_bg_gray));
            dialog.registerView.setEnabled(false);
        } else {
            dialog.switchImage.setImageResource(R.drawable.register_check_sel);
            dialog.registerView.setBackground(ContextCompat.getDrawable(dialog, R.drawable.save_pwd_bg));
            dialog.registerView.setEnabled(true);
        }
    }
}
