/*
 * Passes an event through only while the login dialog's check box icon is visible, so a paired
 * toggle acts only on a shown box.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

/**
 * 勾选框可见
 * */
class AgreementCheckVisibleFilter implements Predicate<Object> {

    final SettingsLoginDialog dialog;

    AgreementCheckVisibleFilter(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.checkBoxIcon.getVisibility() == View.VISIBLE;
    }
}
