/*
 * RxJava filter that lets an event through only while the confirm-password eye icon is visible, so
 * taps while the icon is hidden are dropped. The emitted object itself is ignored.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class ConfirmPasswordEyeShownPredicate implements Predicate<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    ConfirmPasswordEyeShownPredicate(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.confirmPwdVisibilityIcon.getVisibility() == View.VISIBLE;
    }
}
