/*
 * Maps taps on items of a MultipleTextViewGroup to legal pages: item 1 opens the service agreement
 * in ServiceTermsDialog and item 3 opens the law/privacy page in PrivacyPolicyDialog. Each page
 * has a Chinese and an English variant, picked by AppUtils.isChineseLocale on the register
 * dialog's application context.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog;
import com.galdara.maxnerva.util.AppUtils;

class AgreementItemClickListener implements MultipleTextViewGroup.ItemClickCallback {
    final SettingsRegisterDialog dialog;

    AgreementItemClickListener(SettingsRegisterDialog settingsRegisterDialog) {
        this.dialog = settingsRegisterDialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        String urlAgreement;
        // Only positions 1 and 3 react; any other index, including 0 and 2, falls to default and
        // does nothing.
        switch (position) {
            case 1:
                if (AppUtils.isChineseLocale(this.dialog.getApplicationContext())) {
                    urlAgreement = "https://www.product-site.example/pages/product/agreement.html";
                } else {
                    urlAgreement = "https://www.product-site.example/pages/product/agreement_en.html";
                }
                ServiceTermsDialog.start(this.dialog, urlAgreement);
                return;
            case 3:
                if (AppUtils.isChineseLocale(this.dialog.getApplicationContext())) {
                    urlAgreement = "https://www.product-site.example/pages/product/law.html";
                } else {
                    urlAgreement = "https://www.product-site.example/pages/product/law_en.html";
                }
                PrivacyPolicyDialog.start(this.dialog, urlAgreement);
                return;
            default:
                return;
        }
    }
}
