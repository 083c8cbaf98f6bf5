/*
 * Checks the new phone number in ResetPhoneDialog before a verification code is requested. An
 * empty number or one that breaks the rule shows a toast. Otherwise the loading indicator appears
 * and requestVerifyCode runs with the trimmed number.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class GetVerifyCodeClickListener implements View.OnClickListener {
    final ResetPhoneDialog dialog;

    GetVerifyCodeClickListener(ResetPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final String phone = dialog.phoneEdit.getText().toString().trim();
        // The empty case comes first, so an empty field gets the "enter number" prompt rather than
        // the rule message.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enter_new_phone_num));
        } else if (!InputValidator.isValidPhone(phone)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.phone_num_not_match_rule));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.requestVerifyCode(phone);
        }
    }
}
