package com.galdara.maxnerva.fragments.view;

import android.app.Activity;
import android.content.Intent;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Handles a saved email change: stores it and returns it to the caller under "resultDataKey".
 */
class ResetEmailModifyCallback implements ResultCallback<Boolean> {
    final ResetEmailDialog dialog;
    final String email;

    ResetEmailModifyCallback(ResetEmailDialog dialog, String email) {
        this.dialog = dialog;
        this.email = email;
    }

    @Override
    public void onSucceed(Boolean data) {
        LoadingUtils.dismissLoading();
        PreferenceHelper.putString(dialog, "email", email);
        ToastUtils.showShortToast(dialog, dialog.getString(R.string.str_save_succeed));
        Intent intent = new Intent();
        intent.putExtra(UserInfoDialog.RESULT_DATA_KEY, email);
        dialog.setResult(Activity.RESULT_OK, intent);
        dialog.finish();
    }

    @Override
    public void onError(VPanelThrowable t) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(dialog, t.getErrorMessage(dialog));
    }
}
