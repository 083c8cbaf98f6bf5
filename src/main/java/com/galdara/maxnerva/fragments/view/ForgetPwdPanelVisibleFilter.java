/*
 * Lets an event through only while the forget-password dialog's findPwdView panel is visible, so
 * handlers tied to that panel ignore clicks otherwise.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * 密码面板可见
 */
class ForgetPwdPanelVisibleFilter implements Predicate<Object> {

    final SettingsForgetPwdDialog dialog;

    ForgetPwdPanelVisibleFilter(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.findPwdView.getVisibility() == View.VISIBLE;
    }
}
