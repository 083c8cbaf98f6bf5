/*
 * Returns true only while the count-down view on SettingsRegisterDialog is View.VISIBLE (0); the
 * emitted object is never inspected.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class GetCodeVisiblePredicate implements Predicate<Object> {
    final SettingsRegisterDialog dialog;

    GetCodeVisiblePredicate(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public boolean test(@NonNull Object obj) throws Exception {
        return this.dialog.countDownView.getVisibility() == 0;
    }
}
