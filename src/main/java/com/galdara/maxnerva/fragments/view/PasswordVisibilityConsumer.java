/*
 * Toggles whether the new-password field shows its text and swaps the eye icon to match, using
 * SettingsRegisterDialog.isNewPwdVisible as the shared flag for the current mode.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class PasswordVisibilityConsumer implements Consumer<Object> {
    final SettingsRegisterDialog dialog;

    PasswordVisibilityConsumer(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The flag holds the state before this click: true means the text was visible, so it is
        // masked and the open-eye icon set.
        if (this.dialog.isNewPwdVisible) {
            this.dialog.newPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeopen);
            this.dialog.newPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this.dialog.newPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeclose);
            this.dialog.newPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Cursor goes to the end of the trimmed text; blank text skips the move.
        String pwd = this.dialog.newPwdInput.getText().toString().trim();
        if (!TextUtils.isEmpty(pwd)) {
            this.dialog.newPwdInput.setSelection(pwd.length());
        }
        // Flipped last so the branch reads the old state.
        this.dialog.isNewPwdVisible = !this.dialog.isNewPwdVisible;
    }
}
