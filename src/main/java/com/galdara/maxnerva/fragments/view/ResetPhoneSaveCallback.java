/*
 * Finishes the phone change for ResetPhoneDialog once the server reports success. It stores the
 * new number under "phoneNum" in preferences and shows a success toast. It then returns the number
 * to the caller as a RESULT_OK result under "resultDataKey" and finishes the dialog. On error it
 * dismisses loading, shows the message in a toast, and leaves the dialog open.
 */
package com.galdara.maxnerva.fragments.view;

import android.app.Activity;
import android.content.Intent;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class ResetPhoneSaveCallback implements ResultCallback {
    final ResetPhoneDialog dialog;
    final String phone;

    ResetPhoneSaveCallback(ResetPhoneDialog dialog, String phone) {
        this.dialog = dialog;
        this.phone = phone;
    }

    @Override
    public void onSucceed(Object data) {
        onPhoneModified((Boolean) data);
    }

    public void onPhoneModified(Boolean data) {
        LoadingUtils.dismissLoading();
        PreferenceHelper.putString(dialog, "phoneNum", phone);
        ToastUtils.showShortToast(dialog, dialog.getString(R.string.modify_phone_succeed));
        Intent intent = new Intent();
        intent.putExtra("resultDataKey", phone);
        // setResult is called before finish(), so the result is set when the activity closes.
        dialog.setResult(Activity.RESULT_OK, intent);
        dialog.finish();
    }

    @Override
    public void onError(VPanelThrowable t) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(dialog, t.getErrorMessage(dialog));
    }
}
