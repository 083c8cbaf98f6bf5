/*
 * Predicate that passes an event only while the email registration dialog's new-password eye icon
 * is visible, dropping taps while it is hidden.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class PasswordEyeVisibleFilter implements Predicate<Object> {
    private final SettingsRegisterByEmailDialog dialog;

    PasswordEyeVisibleFilter(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.newPwdVisiImage.getVisibility() == View.VISIBLE;
    }
}
