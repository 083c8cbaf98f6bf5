/*
 * Toggles the register screen's password field between hidden and visible text. The pwdEyeIcon
 * selected state is the only record of which mode is on.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.text.InputType;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

class RegisterPwdVisibilityConsumer implements Consumer<Object> {

    final SettingsRegisterByEmailDialogV2 dialog;

    RegisterPwdVisibilityConsumer(SettingsRegisterByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.pwdEyeIcon.setSelected(!dialog.pwdEyeIcon.isSelected());
        if (dialog.pwdEyeIcon.isSelected()) {
            dialog.pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            dialog.pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Unfocused or blank fields are left alone. Otherwise the cursor goes to the trimmed
        // length, for example 5 for "abcde".
        if (dialog.pwdInput.isFocused()) {
            String input = dialog.pwdInput.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                dialog.pwdInput.setSelection(input.length());
            }
        }
    }
}
