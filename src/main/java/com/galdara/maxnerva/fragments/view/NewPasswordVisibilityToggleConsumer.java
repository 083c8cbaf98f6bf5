/*
 * Switches the new-password field between masked and plain text on each call. The dialog's
 * codeSent flag selects the mode and is inverted at the end.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.InputType;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class NewPasswordVisibilityToggleConsumer implements Consumer<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    NewPasswordVisibilityToggleConsumer(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {

        // True gives masked input with the open-eye icon; false gives visible input with the
        // closed-eye icon.
        if (dialog.codeSent) {
            dialog.newPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeopen);
            dialog.newPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            dialog.newPwdVisibilityIcon.setImageResource(R.drawable.register_icon_eyeclose);
            dialog.newPwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // After the type change, the cursor goes to the end of the trimmed text; empty text skips
        // this step.
        String temp = dialog.newPwdInput.getText().toString().trim();
        if (!TextUtils.isEmpty(temp)) {
            dialog.newPwdInput.setSelection(temp.length());
        }
        dialog.codeSent = !dialog.codeSent;
    }
}
