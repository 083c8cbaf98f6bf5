/*
 * Predicate that passes an event only while the email registration dialog's countdown text is
 * visible, dropping taps once it is hidden.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class CountdownVisibleFilter implements Predicate<Object> {
    private final SettingsRegisterByEmailDialog dialog;

    CountdownVisibleFilter(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.countDownText.getVisibility() == View.VISIBLE;
    }
}
