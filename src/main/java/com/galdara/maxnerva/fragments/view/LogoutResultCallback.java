/*
 * Result handler for a request made from the settings dialog. Success and error end the same way:
 * loading is dismissed, the logged_out toast is shown and login data is cleared, so local state is
 * cleared whatever the reply is.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class LogoutResultCallback implements ResultCallback {
    final SettingsDialog dialog;

    LogoutResultCallback(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSucceed(Object body) {

        // The body is cast to String, so a body of any other type throws ClassCastException before
        // loading is dismissed.
        handleLogout((String) body);
    }

    public void handleLogout(String body) {

        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(dialog, dialog.getString(R.string.logged_out));
        dialog.clearLoginData();
    }

    @Override
    public void onError(VPanelThrowable error) {

        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(dialog, dialog.getString(R.string.logged_out));
        dialog.clearLoginData();
    }
}
