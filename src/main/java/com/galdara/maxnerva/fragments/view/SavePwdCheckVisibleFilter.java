/*
 * Passes an event only while the email registration dialog's switchImage check box is visible, so
 * the agreement toggle ignores it otherwise.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * 同意协议选择框可见
 * */
class SavePwdCheckVisibleFilter implements Predicate<Object> {

    final SettingsRegisterByEmailDialog dialog;

    SavePwdCheckVisibleFilter(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.switchImage.getVisibility() == View.VISIBLE;
    }
}
