/*
 * RxJava filter that passes events only while findPwdView on the email reset dialog is visible;
 * the event value is not looked at.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class EmailFieldShownPredicate implements Predicate<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    EmailFieldShownPredicate(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.findPwdView.getVisibility() == View.VISIBLE;
    }
}
