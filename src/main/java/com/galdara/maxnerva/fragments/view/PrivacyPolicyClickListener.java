/*
 * Opens the privacy policy page from the about dialog, choosing between two fixed addresses by
 * whether the device locale is Chinese.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog;
import com.galdara.maxnerva.util.AppUtils;

class PrivacyPolicyClickListener implements View.OnClickListener {

    final AboutDialog dialog;

    PrivacyPolicyClickListener(AboutDialog aboutDialog) {
        this.dialog = aboutDialog;
    }

    @Override
    public void onClick(View v) {
        String url;
        // Any non-Chinese locale gets the second address; PrivacyPolicyDialog.start then opens
        // whichever was chosen.
        if (AppUtils.isChineseLocale(dialog)) {
            url = "https://www.vendor.example/pages/product/law.html";
        } else {
            url = "https://www.vendor.example/pages/product/law_en.html";
        }
        PrivacyPolicyDialog.start(dialog, url);
    }
}
