/*
 * Toggles the confirm-password field between masked and plain text on each call. The dialog's
 * shared resetting flag selects the mode and is inverted at the end.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.InputType;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class ConfirmPasswordVisibilityToggleConsumer implements Consumer<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    ConfirmPasswordVisibilityToggleConsumer(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {

        // A true flag gives masked input with the open-eye icon; a false flag gives visible input
        // with the closed-eye icon.
        if (dialog.resetting) {
            dialog.confirmPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeopen);
            dialog.confirmPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            dialog.confirmPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeclose);
            dialog.confirmPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // After the type change, the cursor is placed at the end of the trimmed text; empty text
        // skips this step.
        String temp = dialog.confirmPwdInput.getText().toString().trim();
        if (!TextUtils.isEmpty(temp)) {
            dialog.confirmPwdInput.setSelection(temp.length());
        }
        dialog.resetting = !dialog.resetting;
    }
}
