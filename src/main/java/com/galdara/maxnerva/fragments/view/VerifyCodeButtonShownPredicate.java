/*
 * RxJava filter that lets events through only while countDownView on the email reset dialog is
 * visible; the event itself is ignored.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class VerifyCodeButtonShownPredicate implements Predicate<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    VerifyCodeButtonShownPredicate(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.countDownView.getVisibility() == View.VISIBLE;
    }
}
