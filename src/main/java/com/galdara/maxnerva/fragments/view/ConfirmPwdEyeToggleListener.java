package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

/**
 * Toggles the confirmation password field between masked and plain text on each click.
 * confirmPwdVisible holds the state from before the click: true masks the text and shows the
 * open-eye icon, false reveals the text and shows the closed-eye icon.
 */
class ConfirmPwdEyeToggleListener implements View.OnClickListener {

  final ChangePwdDialog dialog;

  ConfirmPwdEyeToggleListener(ChangePwdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog.confirmPwdVisible) {
      dialog.ivConfirmPwdVisi.setImageResource(R.drawable.register_icon_eyeopen);
      dialog.etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      dialog.ivConfirmPwdVisi.setImageResource(R.drawable.register_icon_eyeclose);
      dialog.etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
    // The cursor is moved to the trimmed length, so for "abc " it lands at 3, not at the very end.
    String pwd = dialog.etConfirmPwd.getText().toString().trim();
    if (!TextUtils.isEmpty(pwd)) {
      dialog.etConfirmPwd.setSelection(pwd.length());
    }
    // The flag is flipped last, so the branch above reads the state from before the click.
    dialog.confirmPwdVisible = !dialog.confirmPwdVisible;
  }
}
