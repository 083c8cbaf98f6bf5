/*
 * Predicate that passes an event only while the email registration dialog's user license view is
 * visible, dropping events while that view is hidden.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class AgreementVisibleFilter implements Predicate<Object> {
    private final SettingsRegisterByEmailDialog dialog;

    AgreementVisibleFilter(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.userLicenseView.getVisibility() == View.VISIBLE;
    }
}
