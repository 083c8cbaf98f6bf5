/*
 * Click consumer that switches the new-password field between masked and plain text. It keeps its
 * state in checkedFlag, separate from the confirm field's pendingFlag, so each field toggles on
 * its own.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class PasswordVisibilityToggle implements Consumer<Object> {
    private final SettingsRegisterByEmailDialog dialog;

    PasswordVisibilityToggle(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When checkedFlag is true, the click masks the text and shows the open-eye icon. When it
        // is false, the click shows the text and the closed-eye icon.
        if (dialog.checkedFlag) {
            dialog.newPwdVisiImage.setImageResource(R.drawable.register_icon_eyeopen);
            dialog.newPwdEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            dialog.newPwdVisiImage.setImageResource(R.drawable.register_icon_eyeclose);
            dialog.newPwdEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // The cursor is moved back after the text when the trimmed text is not empty.
        String editContent = dialog.newPwdEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(editContent)) {
            dialog.newPwdEdit.setSelection(editContent.length());
        }
        // The flag is flipped after restyling, so the next click takes the other branch.
        dialog.checkedFlag = !dialog.checkedFlag;
    }
}
