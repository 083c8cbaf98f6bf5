/*
 * Passes an event only while the forget-password dialog's new-password eye icon is visible, gating
 * the new-password visibility toggle.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * 新密码眼睛可见
 * */
class NewPwdEyeVisibleFilter implements Predicate<Object> {

    final SettingsForgetPwdDialog dialog;

    NewPwdEyeVisibleFilter(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.newPwdVisibilityIcon.getVisibility() == View.VISIBLE;
    }
}
