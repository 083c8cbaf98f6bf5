/*
 * Lets an event pass only while the email registration dialog's switchModeText is visible, gating
 * the switch to the other registration screen.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * 模式切换可见
 * */
class RegisterVisibleFilter implements Predicate<Object> {

    final SettingsRegisterByEmailDialog dialog;

    RegisterVisibleFilter(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.switchModeText.getVisibility() == View.VISIBLE;
    }
}
