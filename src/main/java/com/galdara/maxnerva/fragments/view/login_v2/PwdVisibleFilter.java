/*
 * Tests true only while the password eye icon on the login screen is visible. Used as an RxJava
 * filter, it drops events whenever the icon is hidden or gone.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class PwdVisibleFilter implements Predicate<Object> {

    final SettingsLoginDialogV2ByPwd dialog;

    PwdVisibleFilter(SettingsLoginDialogV2ByPwd dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return dialog.pwdVisibilityIcon.getVisibility() == View.VISIBLE;
    }
}
