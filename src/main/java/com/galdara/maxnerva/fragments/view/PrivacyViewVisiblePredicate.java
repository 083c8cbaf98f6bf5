/*
 * Returns true only while privacyView on SettingsRegisterDialog is View.VISIBLE (0); whatever
 * object is emitted has no effect on the result.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class PrivacyViewVisiblePredicate implements Predicate<Object> {
    final SettingsRegisterDialog dialog;

    PrivacyViewVisiblePredicate(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public boolean test(@NonNull Object obj) throws Exception {
        return this.dialog.privacyView.getVisibility() == 0;
    }
}
