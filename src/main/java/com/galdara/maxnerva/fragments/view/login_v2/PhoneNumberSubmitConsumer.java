/*
 * Checks the phone number typed on the main login screen. Only if it is non-empty and passes
 * InputValidator.isValidPhone does it open the send-code dialog for it. Each failure shows its own
 * toast and leaves the screen as it is.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.functions.Consumer;

class PhoneNumberSubmitConsumer implements Consumer<Object> {

    final SettingsLoginDialogV2 dialog;

    PhoneNumberSubmitConsumer(SettingsLoginDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The trimmed value is both the one checked and the one passed on.
        String phone = dialog.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.empty_phone_num));
        } else {
            if (!InputValidator.isValidPhone(phone)) {
                ToastUtils.showShortToast(dialog, dialog.getString(R.string.phone_num_not_match_rule));
            } else {
                dialog.showSendCodeDialog(phone);
            }
        }
    }
}
