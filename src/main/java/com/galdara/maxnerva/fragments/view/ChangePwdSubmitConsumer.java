package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * Validates the three password fields of ChangePwdDialog when a submit event arrives, then starts
 * the change. Checks run in a fixed order and stop at the first failure with one toast: old
 * password empty, new password empty, confirmation empty, new and confirmation different, then
 * InputValidator. All values are trimmed first, so input made only of spaces counts as empty.
 */
class ChangePwdSubmitConsumer implements Consumer<Object> {

  final ChangePwdDialog dialog;

  ChangePwdSubmitConsumer(ChangePwdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void accept(Object o) throws Exception {
    String oldPwd = dialog.etOldPwd.getText().toString().trim();
    if (TextUtils.isEmpty(oldPwd)) {
      ToastUtils.showShortToast(dialog, dialog.getString(R.string.enter_old_pwd));
      return;
    }
    String newPwd = dialog.etNewPwd.getText().toString().trim();
    if (TextUtils.isEmpty(newPwd)) {
      // 请输入新密码
      ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterNewPwdPlease));
      return;
    }
    String confirmPwd = dialog.etConfirmPwd.getText().toString().trim();
    if (TextUtils.isEmpty(confirmPwd)) {
      // 请输入确认密码
      ToastUtils.showShortToast(dialog, dialog.getString(R.string.enterConfirmPwdPlease));
      return;
    }
    // Comparison runs on the trimmed values, so "abc123 " and "abc123" match.
    if (!newPwd.equals(confirmPwd)) {
      // 新密码和确认密码不匹配
      ToastUtils.showShortToast(dialog,
          dialog.getString(R.string.new_password_confirm_password_not_match));
      return;
    }
    boolean valid = InputValidator.isValidPassword(newPwd);
    if (!valid) {
      // A password rejected by InputValidator gets a format message when its length is within 6 to
      // 16, and a length message otherwise; for example "abc" gives the length toast, while a
      // rejected 8-character password gives the format toast.
      if (newPwd.length() >= 6 && newPwd.length() <= 16) {
        // 密码格式不正确
        ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_other_error_toast));
      } else {
        // 密码长度要在6-16之间
        ToastUtils.showShortToast(dialog, dialog.getString(R.string.pwd_length_error_toast));
      }
      return;
    }

    // The loading indicator stays up until something dismisses it, as ChangePwdResponseListener
    // does on both success and error.
    LoadingUtils.showLoading((Context) dialog);
    dialog.changePassword(oldPwd, newPwd);
  }
}
