/*
 * Predicate that passes an event only while the email registration dialog's confirm-password eye
 * icon is visible, dropping taps while the icon is hidden.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class ConfirmEyeVisibleFilter implements Predicate<Object> {
    private final SettingsRegisterByEmailDialog dialog;

    ConfirmEyeVisibleFilter(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.confirmPwdVisiImage.getVisibility() == View.VISIBLE;
    }

}
