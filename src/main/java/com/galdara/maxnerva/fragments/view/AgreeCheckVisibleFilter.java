/*
 * Predicate that lets an event through only while the dialog's switch image is visible, so taps
 * while the image is hidden are dropped.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class AgreeCheckVisibleFilter implements Predicate<Object> {
    private final SettingsRegisterDialog dialog;

    AgreeCheckVisibleFilter(SettingsRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.switchImage.getVisibility() == View.VISIBLE;
    }
}
