/*
 * On Next, reads the trimmed verification code and either warns that it is empty or shows loading
 * and asks the presenter to reset the password with that code and the dialog's phone.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * 提交验证码
 * */
class VerifyCodeSubmitListener implements BaseSettingDialog.NextClickListener {

    final SettingsForgetPwdDialog dialog;

    VerifyCodeSubmitListener(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNextClick() {
        final String code = dialog.verifyCodeInput.getText().toString().trim();
        // A code of only spaces counts as empty and sends no request.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast(dialog,dialog.getString(R.string.enterVerifCodePlease));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            dialog.presenter.resetPassword(code, dialog.phone);
        }
    }
}
