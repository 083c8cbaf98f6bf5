/*
 * Opens the e-mail reset activity and finishes this phone reset activity, so one reset screen
 * takes the place of the other.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Intent;

import io.reactivex.functions.Consumer;

/**
 * Switches from the phone reset dialog to the e-mail reset dialog.
 */
class GoToEmailResetAction implements Consumer<Object> {
    final SettingsForgetPwdByPhoneDialogV2 owner;

    GoToEmailResetAction(SettingsForgetPwdByPhoneDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
            Intent intent = new Intent(owner, SettingsForgetPwdByEmailDialogV2.class);
            owner.startActivity(intent);
            // Calling finish after startActivity removes the phone screen, so going back does not
            // return to it.
            owner.finish();
        }
    }
