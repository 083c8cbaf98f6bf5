/*
 * Shows or masks the new-password field of the phone reset dialog each time it is triggered. The
 * eye icon's selected flag holds the current choice and picks the input type.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.text.InputType;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

/**
 * Toggles whether the new password is shown in plain text.
 */
class PhonePwdVisibilityToggle implements Consumer<Object> {
    final SettingsForgetPwdByPhoneDialogV2 owner;

    PhonePwdVisibilityToggle(SettingsForgetPwdByPhoneDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
            // The flag is flipped before the check below, so the input type follows the new state.
            owner.eyeImage.setSelected(!owner.eyeImage.isSelected());
            if (owner.eyeImage.isSelected()) {
                owner.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                owner.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            // The cursor moves to the end of the trimmed text only if the field is focused and not
            // blank; "pass1" puts it at 5.
            if (owner.passwordEdit.isFocused()) {
                String content = owner.passwordEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    owner.passwordEdit.setSelection(content.length());
                }
            }
        }
    }
