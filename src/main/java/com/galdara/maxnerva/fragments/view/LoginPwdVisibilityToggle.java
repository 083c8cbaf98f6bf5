/*
 * Toggles the login password field between masked and shown, reading the dialog's unusedFlag as
 * its state and inverting it afterwards.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

/**
 * 點擊切換可視密碼
 * */
class LoginPwdVisibilityToggle implements Consumer<Object> {

    final SettingsLoginDialog dialog;

    LoginPwdVisibilityToggle(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Unlike the forget-password toggles this swaps the transformation method, not the input
        // type; true masks the text and shows the open-eye icon.
        if (dialog.unusedFlag) {
            dialog.showPwdIcon.setImageResource(R.drawable.register_icon_eyeopen);
            dialog.pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            dialog.showPwdIcon.setImageResource(R.drawable.register_icon_eyeclose);
            dialog.pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor at the trimmed length; it sits at the end unless the text has
        // surrounding spaces.
        String oldPassword = dialog.pwdEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(oldPassword)) {
            dialog.pwdEdit.setSelection(oldPassword.length());
        }
        dialog.unusedFlag = !dialog.unusedFlag;
    }
}
