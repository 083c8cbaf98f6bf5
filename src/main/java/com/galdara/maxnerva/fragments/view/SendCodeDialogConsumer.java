/*
 * On each event from its stream, asks SettingsRegisterDialog to show its send-code dialog; the
 * emitted object itself is ignored.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.functions.Consumer;

class SendCodeDialogConsumer implements Consumer<Object> {
    final SettingsRegisterDialog dialog;

    SendCodeDialogConsumer(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.dialog.showSendCodeDialog();
    }
}
