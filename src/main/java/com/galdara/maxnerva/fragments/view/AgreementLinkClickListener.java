/*
 * Opens the service terms page or the privacy policy page when the matching item of the email
 * registration dialog's text group is tapped. It picks the Chinese or English page from the device
 * locale.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog;
import com.galdara.maxnerva.util.AppUtils;

class AgreementLinkClickListener implements MultipleTextViewGroup.ItemClickCallback {

    private final SettingsRegisterByEmailDialog dialog;

    AgreementLinkClickListener(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onItemClick(View v, int position) {
        // Only positions 1 and 3 react. A tap at any other position does nothing.
        switch (position) {
            case 1:
                String servicesTermsUrl;
                // The locale is checked on every tap, so a language change takes effect without
                // rebuilding this listener.
                if (AppUtils.isChineseLocale(dialog)) {
                    servicesTermsUrl = "https://www.company.example/pages/product/agreement.html";
                } else {
                    servicesTermsUrl = "https://www.company.example/pages/product/agreement_en.html";
                }
                ServiceTermsDialog.start(dialog, servicesTermsUrl);
                break;
            case 3:
                String policyUrl;
                if (AppUtils.isChineseLocale(dialog)) {
                    policyUrl = "https://www.company.example/pages/product/law.html";
                } else {
                    policyUrl = "https://www.company.example/pages/product/law_en.html";
                }
                PrivacyPolicyDialog.start(dialog, policyUrl);
                break;
        }
    }
}
