/*
 * Click consumer that opens the email registration dialog and closes the phone registration
 * dialog.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.os.Bundle;

import io.reactivex.functions.Consumer;

class OpenEmailRegisterConsumer implements Consumer<Object> {

    private final SettingsRegisterDialog dialog;

    OpenEmailRegisterConsumer(SettingsRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        Intent intent = new Intent(dialog, SettingsRegisterByEmailDialog.class);
        Bundle bundle = new Bundle();
        // The flag is wrapped in a bundle under REGISTER_KEY, so the email dialog must read
        // IS_START_FROM_SETTING from that bundle, not from a top-level extra. The flag is always
        // false here.
        boolean isStartFromSetting = false;
        bundle.putBoolean("IS_START_FROM_SETTING", isStartFromSetting);
        intent.putExtra("REGISTER_KEY", bundle);
        dialog.startActivity(intent);
        dialog.finish();
    }
}
