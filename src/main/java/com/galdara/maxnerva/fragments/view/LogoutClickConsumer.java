/*
 * Handles a tap from the settings dialog. Without a session token it opens the login dialog.
 * Otherwise it shows a confirm dialog titled with the exit_account string, whose callback keeps a
 * reference to this consumer.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.network.UserSession;

import io.reactivex.functions.Consumer;

class LogoutClickConsumer implements Consumer<Object> {
    final SettingsDialog dialog;

    LogoutClickConsumer(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (!UserSession.hasSessionToken()) {
            SettingsLoginDialogV2.start(dialog);
        } else {
            ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(dialog, dialog.getString(R.string.exit_account), "");
            confirmDialog.setCallback(new LogoutConfirmCallback(this));
            // The body text passed in is empty, so the content area is hidden before the dialog is
            // shown.
            confirmDialog.setContentVisible(false);
            confirmDialog.show();
        }
    }
}
