/*
 * Opens the phone reset activity and finishes this e-mail reset activity, so one reset screen
 * takes the place of the other.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Intent;

import io.reactivex.functions.Consumer;

/**
 * Switches from the e-mail reset dialog to the phone reset dialog.
 */
class GoToPhoneResetAction implements Consumer<Object> {
    final SettingsForgetPwdByEmailDialogV2 owner;

    GoToPhoneResetAction(SettingsForgetPwdByEmailDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
            Intent intent = new Intent(owner, SettingsForgetPwdByPhoneDialogV2.class);
            owner.startActivity(intent);
            // Calling finish after startActivity removes the e-mail screen, so going back does not
            // return to it.
            owner.finish();
        }
    }
