/*
 * Replaces the email registration dialog with SettingsRegisterDialog, starting it without extras
 * and then finishing the current one.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;

import io.reactivex.functions.Consumer;

/**
 * 切换模式，打开注册
 * */
class OpenRegisterConsumer implements Consumer<Object> {

    final SettingsRegisterByEmailDialog dialog;

    OpenRegisterConsumer(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.startActivity(new Intent(dialog, SettingsRegisterDialog.class));
        dialog.finish();
    }
}
