/*
 * Passes an event only while the login dialog's password eye icon is visible, so the password
 * visibility toggle ignores clicks on a hidden icon.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * 登录密码眼睛可见
 * */
class LoginPwdEyeVisibleFilter implements Predicate<Object> {

    final SettingsLoginDialog dialog;

    LoginPwdEyeVisibleFilter(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.showPwdIcon.getVisibility() == View.VISIBLE;
    }
}
