/*
 * Predicate that passes an event only while the phone registration dialog's mode switch view is
 * visible, dropping taps while it is hidden.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class PhoneRegisterVisibleFilter implements Predicate<Object> {
    private final SettingsRegisterDialog dialog;

    PhoneRegisterVisibleFilter(SettingsRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.switchModeView.getVisibility() == View.VISIBLE;
    }
}
