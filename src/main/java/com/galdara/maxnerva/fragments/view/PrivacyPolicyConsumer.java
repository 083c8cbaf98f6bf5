/*
 * Click consumer that opens the privacy policy in PrivacyPolicyDialog. It uses the Chinese page
 * when AppUtils reports a Chinese locale and the English page otherwise.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog;
import com.galdara.maxnerva.util.AppUtils;

import io.reactivex.functions.Consumer;

class PrivacyPolicyConsumer implements Consumer<Object> {

    private final SettingsRegisterByEmailDialog dialog;

    PrivacyPolicyConsumer(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        String policyUrl;
        // The locale is checked on every click, so the page follows the current setting.
        if (AppUtils.isChineseLocale(dialog)) {
            policyUrl = "https://www.company.example/pages/product/law.html";
        } else {
            policyUrl = "https://www.company.example/pages/product/law_en.html";
        }
        PrivacyPolicyDialog.start(dialog, policyUrl);
    }
}
