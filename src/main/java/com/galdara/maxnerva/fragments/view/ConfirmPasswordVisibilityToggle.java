/*
 * Click consumer that switches the confirm-password field between masked and plain text. The
 * dialog's pendingFlag holds the state between clicks.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class ConfirmPasswordVisibilityToggle implements Consumer<Object> {
    private final SettingsRegisterByEmailDialog dialog;

    ConfirmPasswordVisibilityToggle(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When pendingFlag is true, this click masks the text and shows the open-eye icon. When it
        // is false, the click shows the text with the closed-eye icon.
        if (dialog.pendingFlag) {
            dialog.confirmPwdVisiImage.setImageResource(R.drawable.register_icon_eyeopen);
            dialog.confirmPwdEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            dialog.confirmPwdVisiImage.setImageResource(R.drawable.register_icon_eyeclose);
            dialog.confirmPwdEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // After the input type changes, the cursor is put back after the text, unless the trimmed
        // text is empty.
        String editContent = dialog.confirmPwdEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(editContent)) {
            dialog.confirmPwdEdit.setSelection(editContent.length());
        }
        // The flag is flipped last, so the next click takes the other branch.
        dialog.pendingFlag = !dialog.pendingFlag;
    }
}
