/*
 * Click consumer that opens the service terms in ServiceTermsDialog. It uses the Chinese page when
 * AppUtils reports a Chinese locale and the English page otherwise.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.util.AppUtils;

import io.reactivex.functions.Consumer;

class ServiceTermsConsumer implements Consumer<Object> {
    private final SettingsRegisterByEmailDialog dialog;

    ServiceTermsConsumer(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        String servicesTermsUrl;
        // The locale is checked on every click, so the page follows the current setting.
        if (AppUtils.isChineseLocale(dialog)) {
            servicesTermsUrl = "https://www.company.example/pages/product/agreement.html";
        } else {
            servicesTermsUrl = "https://www.company.example/pages/product/agreement_en.html";
        }
        ServiceTermsDialog.start(dialog, servicesTermsUrl);
    }
}
