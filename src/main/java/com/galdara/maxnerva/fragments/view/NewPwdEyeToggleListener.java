package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

/**
 * Toggles the new password field between masked and plain text on each click. newPwdVisible holds
 * the state from before the click: true masks the text with the open-eye icon, false reveals it
 * with the closed-eye icon.
 */
class NewPwdEyeToggleListener implements View.OnClickListener {

  final ChangePwdDialog dialog;

  NewPwdEyeToggleListener(ChangePwdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog.newPwdVisible) {
      dialog.ivNewPwdVisi.setImageResource(R.drawable.register_icon_eyeopen);
      dialog.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      dialog.ivNewPwdVisi.setImageResource(R.drawable.register_icon_eyeclose);
      dialog.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
    // The cursor goes to the trimmed length, so trailing spaces stay after it; for example, "abc
    // " puts it at 3.
    String pwd = dialog.etNewPwd.getText().toString().trim();
    if (!TextUtils.isEmpty(pwd)) {
      dialog.etNewPwd.setSelection(pwd.length());
    }
    // The flag is flipped only after the branch, which therefore reads the state from before the
    // click.
    dialog.newPwdVisible = !dialog.newPwdVisible;
  }

}
