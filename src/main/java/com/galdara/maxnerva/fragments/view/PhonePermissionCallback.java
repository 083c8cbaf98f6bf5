/*
 * When the first action is chosen, shows loading and calls ResetPhoneDialog.onPermissionsReady();
 * the second action does nothing.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;

import com.galdara.maxnerva.util.LoadingUtils;

class PhonePermissionCallback implements TwoActionCallback {
    final ResetPhoneDialog dialog;

    PhonePermissionCallback(ResetPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFirstAction() {
        LoadingUtils.showLoading((Context) dialog);
        dialog.onPermissionsReady();
    }

    @Override
    public void onSecondAction() {
    }
}
