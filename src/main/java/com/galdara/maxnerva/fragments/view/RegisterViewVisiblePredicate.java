/*
 * Returns true only while registerView on SettingsRegisterDialog is View.VISIBLE (0); whatever
 * object is emitted has no effect on the result.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class RegisterViewVisiblePredicate implements Predicate<Object> {
    final SettingsRegisterDialog dialog;

    RegisterViewVisiblePredicate(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public boolean test(@NonNull Object obj) throws Exception {
        return this.dialog.registerView.getVisibility() == 0;
    }
}
