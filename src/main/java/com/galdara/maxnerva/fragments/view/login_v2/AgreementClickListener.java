/*
 * Opens the legal pages for the register-by-email screen when a piece of its agreement text is
 * tapped. onItemClick picks a page by item index, then picks a Chinese or non-Chinese variant by
 * the dialog's locale, and hands the address to the matching dialog starter.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.view.View;

import com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog;
import com.galdara.maxnerva.fragments.view.MultipleTextViewGroup;
import com.galdara.maxnerva.fragments.view.ServiceTermsDialog;
import com.galdara.maxnerva.util.AppUtils;

class AgreementClickListener implements MultipleTextViewGroup.ItemClickCallback {

    final SettingsRegisterByEmailDialogV2 dialog;

    AgreementClickListener(SettingsRegisterByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View v, int index) {
        // Only indices 1 and 3 react. They line up with the agreement and policy entries at those
        // positions in the list that AgreementTextLayoutListener builds. Any other index falls
        // through and does nothing.
        switch (index) {
            case 1:
                String agreeUrl;
                if (AppUtils.isChineseLocale(dialog)) {
                    agreeUrl = "https://www.app.example/pages/product/agreement.html";
                } else {
                    agreeUrl = "https://www.app.example/pages/product/agreement_en.html";
                }
                ServiceTermsDialog.start(dialog, agreeUrl);
                break;
            case 3:
                String policyUrl;
                if (AppUtils.isChineseLocale(dialog)) {
                    policyUrl = "https://www.app.example/pages/product/law.html";
                } else {
                    policyUrl = "https://www.app.example/pages/product/law_en.html";
                }
                PrivacyPolicyDialog.start(dialog, policyUrl);
                break;
        }
    }
}
