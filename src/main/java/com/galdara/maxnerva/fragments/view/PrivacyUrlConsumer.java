/*
 * On each event, hands the privacy_strategy_webset_url string resource to the presenter's
 * sendVerificationCode; the emitted object is ignored and nothing is shown here.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

class PrivacyUrlConsumer implements Consumer<Object> {
    final SettingsRegisterDialog dialog;

    PrivacyUrlConsumer(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void accept(Object obj) throws Exception {
        this.dialog.presenter.sendVerificationCode(this.dialog.getString(R.string.privacy_strategy_webset_url));
    }
}
