/*
 * RxJava consumer that ignores its event and asks the email reset dialog to show its confirm-email
 * dialog.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.functions.Consumer;

class ResetPasswordConsumer implements Consumer<Object> {
    final SettingsForgetPwdByEmailDialog dialog;

    ResetPasswordConsumer(SettingsForgetPwdByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {

        dialog.showConfirmEmailDialog();
    }
}
