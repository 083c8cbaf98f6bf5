/*
 * Returns true only while the confirm-password visibility icon on SettingsRegisterDialog is
 * View.VISIBLE (value 0); the emitted object is ignored, so only the icon's state decides.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class ConfirmEyeVisiblePredicate implements Predicate<Object> {
    final SettingsRegisterDialog dialog;

    ConfirmEyeVisiblePredicate(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public boolean test(@NonNull Object obj) throws Exception {
        return this.dialog.confirmPwdVisibilityIcon.getVisibility() == 0;
    }
}
