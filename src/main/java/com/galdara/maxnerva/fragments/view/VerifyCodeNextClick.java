/*
 * Next-button handler for the email verification step. An empty code gets a toast. Otherwise it
 * shows loading and asks the presenter to check the dialog's stored email with the code.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class VerifyCodeNextClick implements BaseSettingDialog.NextClickListener {

    private final SettingsRegisterByEmailDialog dialog;

    VerifyCodeNextClick(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNextClick() {
        // The code is trimmed, so input of only spaces counts as empty.
        String verifyCode = dialog.verifyCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterVerifCodePlease));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.registerPresenter.checkUserIdExists(dialog.email, verifyCode);
        }
    }

}
