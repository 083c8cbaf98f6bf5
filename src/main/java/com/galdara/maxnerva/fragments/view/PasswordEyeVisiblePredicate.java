/*
 * Returns true only while the new-password visibility icon on SettingsRegisterDialog is
 * View.VISIBLE (value 0); the emitted object plays no part in the answer.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class PasswordEyeVisiblePredicate implements Predicate<Object> {
    final SettingsRegisterDialog dialog;

    PasswordEyeVisiblePredicate(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public boolean test(@NonNull Object obj) throws Exception {
        return this.dialog.newPwdVisibilityIcon.getVisibility() == 0;
    }
}
