/*
 * Toggles the password login field between hidden and visible text each time it receives an event.
 * The eye icon's selected state serves as the flag.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.text.InputType;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

class LoginPwdVisibilityConsumer implements Consumer<Object> {

    final SettingsLoginDialogV2ByPwd dialog;

    LoginPwdVisibilityConsumer(SettingsLoginDialogV2ByPwd dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.pwdVisibilityIcon.setSelected(!dialog.pwdVisibilityIcon.isSelected());
        if (dialog.pwdVisibilityIcon.isSelected()) {
            dialog.pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            dialog.pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // A focused, non-blank field gets its cursor placed at the trimmed text's length. For
        // example, "abcde" puts it at 5, after the last character.
        if (dialog.pwdInput.isFocused()) {
            String input = dialog.pwdInput.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                dialog.pwdInput.setSelection(input.length());
            }
        }
    }
}
