/*
 * Toggles the register screen's confirm-password field between hidden and visible text. Its own
 * eye icon's selected state is the flag, separate from the main password field's icon.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.text.InputType;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

class RegisterConfirmPwdVisibilityConsumer implements Consumer<Object> {

    final SettingsRegisterByEmailDialogV2 dialog;

    RegisterConfirmPwdVisibilityConsumer(SettingsRegisterByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.verifyPwdEyeIcon.setSelected(!dialog.verifyPwdEyeIcon.isSelected());
        if (dialog.verifyPwdEyeIcon.isSelected()) {
            dialog.verifyPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            dialog.verifyPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Only a focused, non-blank field gets its cursor moved, to the length of the trimmed
        // text. That length never exceeds the real text length, so the selection stays in range.
        if (dialog.verifyPwdInput.isFocused()) {
            String input = dialog.verifyPwdInput.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                dialog.verifyPwdInput.setSelection(input.length());
            }
        }
    }
}
