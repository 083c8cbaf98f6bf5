/*
 * Next-button handler for phone registration. An empty verification code gets a toast. Otherwise
 * it shows loading and asks the presenter to check the dialog's stored phone number with the code.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class PhoneVerifyCodeNextClick implements BaseSettingDialog.NextClickListener {

    private final SettingsRegisterDialog dialog;

    PhoneVerifyCodeNextClick(SettingsRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNextClick() {
        // The code is trimmed, so input of only spaces counts as empty.
        String content = dialog.verifyCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterVerifCodePlease));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.presenter.checkUserIdExists(dialog.phoneNum, content);
        }
    }
}
