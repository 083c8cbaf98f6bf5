/*
 * RxJava filter that passes events only while the new-password eye icon on the email reset dialog
 * is visible; the event value is ignored.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class NewPasswordEyeShownPredicate implements Predicate<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    NewPasswordEyeShownPredicate(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.newPwdVisibilityIcon.getVisibility() == View.VISIBLE;
    }
}
