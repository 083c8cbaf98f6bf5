package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Checks email and code before saving the new email.
 */
class ResetEmailVerifySubmitListener implements View.OnClickListener {
    final ResetEmailDialog dialog;

    ResetEmailVerifySubmitListener(ResetEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final String email = dialog.phoneNumEdit.getText().toString().trim();
        final String code = dialog.verifyCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_email));
        } else if (!InputValidator.isValidEmail(email)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.email_input_error));
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterVerifCodePlease));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.requestSaveEmail(email, code);
        }
    }
}
