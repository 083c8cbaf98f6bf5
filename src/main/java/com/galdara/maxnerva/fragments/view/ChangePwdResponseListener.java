package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Handles the result of the password change request for ChangePwdDialog. Both outcomes dismiss the
 * loading indicator and show a toast, but only success closes the dialog.
 */
class ChangePwdResponseListener implements ResultCallback {

  final ChangePwdDialog dialog;

  ChangePwdResponseListener(ChangePwdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onSucceed(Object data) {
    // The result must be a Boolean, or the cast throws.
    handleSucceed((Boolean) data);
  }

  public void handleSucceed(Boolean data) {
    LoadingUtils.dismissLoading();
    ToastUtils.showShortToast(dialog, dialog.getString(R.string.change_pwd_succeed));
    // After a successful change, fingerprint login is cleared through SafeSettingDialog before the
    // dialog closes.
    SafeSettingDialog.clearFingerprintLogin(dialog.getBaseContext());
    dialog.finish();
  }

  @Override
  public void onError(VPanelThrowable t) {
    // On failure the dialog stays open, so the user can correct the input and submit again.
    LoadingUtils.dismissLoading();
    ToastUtils.showShortToast(dialog, t.getErrorMessage(dialog));
  }
}
