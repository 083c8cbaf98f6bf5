/*
 * Switches the forget-password dialog's new-password field between masked and plain text on each
 * event, reading the shared codeSent flag as its state and inverting it after the switch.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.InputType;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

/**
 * 新密码可见切换
 * */
class NewPwdVisibilityToggle implements Consumer<Object> {

    final SettingsForgetPwdDialog dialog;

    NewPwdVisibilityToggle(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // codeSent true masks the field with the open-eye icon; false shows plain text with the
        // closed-eye icon.
        if (dialog.codeSent) {
            dialog.newPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeopen);
            dialog.newPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            dialog.newPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeclose);
            dialog.newPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // The cursor goes to the trimmed length, keeping it at the end of ordinary input.
        String oldPassword = dialog.newPwdInput.getText().toString().trim();
        if (!TextUtils.isEmpty(oldPassword)) {
            dialog.newPwdInput.setSelection(oldPassword.length());
        }
        dialog.codeSent = !dialog.codeSent;
    }
}
