/*
 * Handles the result of saving a new user name for UserInfoDialog. Success hides the loading
 * indicator, shows a toast, stores the name in UserSession and preferences, shows it in
 * userNameView and posts a CHANGE_USERNAME event; an error hides the loading indicator and toasts
 * the error's message.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class UserNameSaveCallback implements ResultCallback<Boolean> {
    final String userName;
    final UserInfoDialog dialog;

    UserNameSaveCallback(UserInfoDialog userInfoDialog, String str) {
        this.dialog = userInfoDialog;
        this.userName = str;
    }

    @Override
    public void onSucceed(Boolean su) {
        // The Boolean is passed along, but handleSaved runs the same steps whatever its value.
        handleSaved(su);
    }

    public void handleSaved(Boolean su) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this.dialog, this.dialog.getString(R.string.user_name_saved));
        UserSession.setUserId(this.userName);
        PreferenceHelper.putString(this.dialog, "user_name", this.userName);
        this.dialog.userNameView.setText(this.userName);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_USERNAME));
    }

    @Override
    public void onError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        // The message text is resolved from the throwable with the dialog as context.
        ToastUtils.showShortToast(this.dialog, throwable.getErrorMessage(this.dialog));
    }
}
