/*
 * Toggles the forget-password dialog's confirm-password field between masked and plain text,
 * reading the shared resetting flag as its state and inverting it afterwards.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.InputType;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

/**
 * 确认密码可见切换
 * */
class ConfirmPwdVisibilityToggle implements Consumer<Object> {

    final SettingsForgetPwdDialog dialog;

    ConfirmPwdVisibilityToggle(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // True masks the field and shows the open-eye icon; false shows plain text with the
        // closed-eye icon.
        if (dialog.resetting) {
            dialog.confirmPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeopen);
            dialog.confirmPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            dialog.confirmPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeclose);
            dialog.confirmPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Puts the cursor at the trimmed length, e.g. 'abc  ' places it after 'c', before the
        // trailing spaces.
        String oldPassword = dialog.confirmPwdInput.getText().toString().trim();
        if (!TextUtils.isEmpty(oldPassword)) {
            dialog.confirmPwdInput.setSelection(oldPassword.length());
        }
        dialog.resetting = !dialog.resetting;
    }
}
