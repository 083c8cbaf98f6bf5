/*
 * Leaves the email reset flow for SettingsForgetPwdDialog by starting that activity and then
 * finishing the current one, so this screen is not left behind it.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;

import io.reactivex.functions.Consumer;

class OpenResetPwdConsumer implements Consumer<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    OpenResetPwdConsumer(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {

        dialog.startActivity(new Intent(dialog, SettingsForgetPwdDialog.class));
        dialog.finish();
    }
}
