/*
 * Handles the server's answer to whether a phone number is already registered, for
 * ResetPhoneDialog. The loading indicator is dismissed in every case. A registered number or an
 * error shows a toast. A free number opens the confirm dialog.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class PhoneExistCallback implements ResultCallback {
    final ResetPhoneDialog dialog;
    final String phone;

    PhoneExistCallback(ResetPhoneDialog dialog, String phone) {
        this.dialog = dialog;
        this.phone = phone;
    }

    @Override
    public void onSucceed(Object data) {
        onPhoneChecked((PhoneNumIsExistInfo) data);
    }

    public void onPhoneChecked(PhoneNumIsExistInfo data) {
        LoadingUtils.dismissLoading();
        if (data.isExist()) {
            LoadingUtils.dismissLoading();
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.the_phone_is_registered));
        } else {
            // Passes the number captured when this callback was built, not the field's current
            // text.
            dialog.showConfirmDialog(phone);
        }
    }

    @Override
    public void onError(VPanelThrowable t) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(dialog, t.getErrorMessage(dialog));
    }
}
