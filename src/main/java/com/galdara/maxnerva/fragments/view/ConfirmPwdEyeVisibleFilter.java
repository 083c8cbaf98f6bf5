/*
 * Lets an event pass only while the forget-password dialog's confirm-password eye icon is visible,
 * gating the visibility toggle for that field.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * 确认密码眼睛可见
 * */
class ConfirmPwdEyeVisibleFilter implements Predicate<Object> {

    final SettingsForgetPwdDialog dialog;

    ConfirmPwdEyeVisibleFilter(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.confirmPwdVisibilityIcon.getVisibility() == View.VISIBLE;
    }
}
