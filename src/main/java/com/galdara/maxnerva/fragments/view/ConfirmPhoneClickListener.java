/*
 * Checks the input in ResetPhoneDialog before submitting: the phone must be non-empty and pass
 * InputValidator.isValidPhone, and then the code must be non-empty. Each failed check shows one
 * toast and stops there. Only when every check passes does it show the loading indicator and call
 * modifyPhone with the trimmed phone and code.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class ConfirmPhoneClickListener implements View.OnClickListener {
    final ResetPhoneDialog dialog;

    ConfirmPhoneClickListener(ResetPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final String phone = dialog.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_phone_num));
        } else if (!InputValidator.isValidPhone(phone)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.phone_num_not_match_rule));
        } else {
            // The code is read only after the phone passes, so a bad phone is reported before a
            // missing code.
            final String code = dialog.codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterVerifCodePlease));
            } else {
                LoadingUtils.showLoading((Context) dialog);
                dialog.modifyPhone(phone, code);
            }
        }
    }
}
