/*
 * Returns true only while userLicenseView on SettingsRegisterDialog is View.VISIBLE (0); whatever
 * object is emitted has no effect on the result.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class UserLicenseVisiblePredicate implements Predicate<Object> {
    final SettingsRegisterDialog dialog;

    UserLicenseVisiblePredicate(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public boolean test(@NonNull Object obj) throws Exception {
        return this.dialog.userLicenseView.getVisibility() == 0;
    }
}
