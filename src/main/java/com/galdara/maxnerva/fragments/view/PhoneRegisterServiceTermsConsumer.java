/*
 * Opens ServiceTermsDialog with the agreement page, picking the Chinese or English variant by
 * AppUtils.isChineseLocale; this is the same choice AgreementItemClickListener makes for item 1,
 * and the event object is ignored.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.util.AppUtils;

import io.reactivex.functions.Consumer;

class PhoneRegisterServiceTermsConsumer implements Consumer<Object> {
    final SettingsRegisterDialog dialog;

    PhoneRegisterServiceTermsConsumer(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void accept(Object obj) throws Exception {
        String urlAgreement = AppUtils.isChineseLocale(this.dialog.getApplicationContext()) ? "https://www.product-site.example/pages/product/agreement.html" : "https://www.product-site.example/pages/product/agreement_en.html";
        ServiceTermsDialog.start(this.dialog, urlAgreement);
    }
}
