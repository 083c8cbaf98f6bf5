/*
 * RxJava filter that passes events only while the save button on the email reset dialog is
 * visible, whatever the event carries.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class NewPasswordFieldShownPredicate implements Predicate<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    NewPasswordFieldShownPredicate(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.saveButton.getVisibility() == View.VISIBLE;
    }
}
