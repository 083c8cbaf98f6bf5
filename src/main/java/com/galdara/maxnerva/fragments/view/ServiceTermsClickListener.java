/*
 * Opens ServiceTermsDialog with an agreement page chosen by locale. A Chinese locale gets the page
 * without the _en suffix, and any other locale gets the _en page.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

import com.galdara.maxnerva.util.AppUtils;

class ServiceTermsClickListener implements View.OnClickListener {
    final AboutDialog dialog;

    ServiceTermsClickListener(AboutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        String url;
        // get language
        if (AppUtils.isChineseLocale(dialog)) {
            url = "https://www.vendor.example/pages/product/agreement.html";

        } else {
            url = "https://www.vendor.example/pages/product/agreement_en.html";
        }
        ServiceTermsDialog.start(dialog, url);

    }
}
