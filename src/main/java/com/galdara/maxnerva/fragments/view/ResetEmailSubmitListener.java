package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Checks the new email before asking whether it is free, which leads to the send-code prompt.
 */
class ResetEmailSubmitListener implements View.OnClickListener {
    final ResetEmailDialog dialog;

    ResetEmailSubmitListener(ResetEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final String email = dialog.phoneNumEdit.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_email));
        } else if (!InputValidator.isValidEmail(email)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.email_input_error));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.requestSendCode(email);
        }
    }
}
