/*
 * Toggles the login dialog's shared rememberAccount flag on each event and swaps the check box
 * image to match.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.functions.Consumer;

/**
 * 勾选框切换
 * */
class AgreementCheckToggle implements Consumer<Object> {

    final SettingsLoginDialog dialog;

    AgreementCheckToggle(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The image follows the value before the flip: true becomes false and shows the unselected
        // image.
        if (dialog.rememberAccount) {
            dialog.checkBoxIcon.setImageResource(R.drawable.register_check_nor);
        } else {
            dialog.checkBoxIcon.setImageResource(R.drawable.register_check_sel);
        }
        dialog.rememberAccount = !dialog.rememberAccount;
    }
}
