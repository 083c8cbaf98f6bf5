/*
 * Toggles whether the confirm-password field shows its text and swaps the eye icon to match, using
 * SettingsRegisterDialog.isConfirmPwdVisible as the shared flag for the current mode.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class ConfirmPasswordVisibilityConsumer implements Consumer<Object> {
    final SettingsRegisterDialog dialog;

    ConfirmPasswordVisibilityConsumer(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The flag still holds the state before this click: true means the text was shown, so it
        // is masked again and the open-eye icon is set.
        if (this.dialog.isConfirmPwdVisible) {
            this.dialog.confirmPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeopen);
            this.dialog.confirmPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this.dialog.confirmPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeclose);
            this.dialog.confirmPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Moves the cursor to the end after the switch; the trimmed length is used, so for "abc  "
        // the cursor lands at 3, and all-blank text skips this.
        String confirmPwd = this.dialog.confirmPwdInput.getText().toString().trim();
        if (!TextUtils.isEmpty(confirmPwd)) {
            this.dialog.confirmPwdInput.setSelection(confirmPwd.length());
        }
        // Flipped last so the branch above reads the old state.
        this.dialog.isConfirmPwdVisible = !this.dialog.isConfirmPwdVisible;
    }
}
