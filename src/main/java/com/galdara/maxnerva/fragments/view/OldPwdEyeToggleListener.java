package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

/**
 * Toggles the old password field between masked and plain text on each click. oldPwdVisible holds
 * the state from before the click: true masks the text with the open-eye icon, false reveals it
 * with the closed-eye icon.
 */
class OldPwdEyeToggleListener implements View.OnClickListener{

  final ChangePwdDialog dialog;

  OldPwdEyeToggleListener(ChangePwdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog.oldPwdVisible) {
      dialog.ivOldPwdVisi.setImageResource(R.drawable.register_icon_eyeopen);
      dialog.etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      dialog.ivOldPwdVisi.setImageResource(R.drawable.register_icon_eyeclose);
      dialog.etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }
    // The cursor goes to the trimmed length, so for "abc " it sits at 3 instead of 4.
    String pwd = dialog.etOldPwd.getText().toString().trim();
    if (!TextUtils.isEmpty(pwd)) {
      dialog.etOldPwd.setSelection(pwd.length());
    }
    // The flag is flipped only after the branch, which therefore reads the state from before the
    // click.
    dialog.oldPwdVisible = !dialog.oldPwdVisible;
  }
}
