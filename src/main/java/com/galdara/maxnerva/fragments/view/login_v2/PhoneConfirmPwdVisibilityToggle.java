/*
 * Switches the phone reset dialog's confirmation password between masked and visible. The eye
 * icon's selected state is the single switch that picks the input type.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.text.InputType;
import android.text.TextUtils;

import io.reactivex.functions.Consumer;

/**
 * Toggles whether the confirmation password is shown in plain text.
 */
class PhoneConfirmPwdVisibilityToggle implements Consumer<Object> {
    final SettingsForgetPwdByPhoneDialogV2 owner;

    PhoneConfirmPwdVisibilityToggle(SettingsForgetPwdByPhoneDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
            // The flag is flipped first and then read back below, so the icon and the input type
            // match after each call.
            owner.verifyEyeImage.setSelected(!owner.verifyEyeImage.isSelected());
            if (owner.verifyEyeImage.isSelected()) {
                owner.verifyPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                owner.verifyPasswordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Only a focused, non-empty field gets its cursor moved, to the length of the trimmed
            // text; "abc123" puts it at 6.
            if (owner.verifyPasswordEdit.isFocused()) {
                String content = owner.verifyPasswordEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    owner.verifyPasswordEdit.setSelection(content.length());
                }
            }
        }
    }
