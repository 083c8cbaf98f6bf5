/*
 * Click consumer that shows the email dialog's check-email prompt again through
 * showCheckEmailDialog() each time it fires.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.functions.Consumer;

class ResultRefreshConsumer implements Consumer<Object> {
    private final SettingsRegisterByEmailDialog dialog;

    ResultRefreshConsumer(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.showCheckEmailDialog();
    }
}
