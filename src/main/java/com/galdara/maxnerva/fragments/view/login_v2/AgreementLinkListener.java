/*
 * Handles taps on the login dialog's agreement text. Position 1 opens the service terms page and
 * position 3 opens the privacy policy page. Each picks a Chinese or an English page from the
 * device locale. Positions 1 and 3 are the list indices of the two highlighted entries that
 * PrivacyTextLayoutListener puts into the text group, and a tap on any other position does
 * nothing.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.view.View;

import com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog;
import com.galdara.maxnerva.fragments.view.MultipleTextViewGroup;
import com.galdara.maxnerva.fragments.view.ServiceTermsDialog;
import com.galdara.maxnerva.util.AppUtils;

/**
 * Opens the service agreement or the privacy policy for the tapped text item.
 */
class AgreementLinkListener implements MultipleTextViewGroup.ItemClickCallback {
    /**
     * Serves both as the context for the locale check and as the host passed to the dialog
     * starters.
     */
    final SettingsLoginDialogV2 owner;

    AgreementLinkListener(SettingsLoginDialogV2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
                case 1:
                    // 服务协议
                    String url = "https://www.vendor.example/pages/product/agreement.html";
                    // Any locale that is not Chinese switches to the English page; the Chinese
                    // page is the default.
                    if (!AppUtils.isChineseLocale(owner.getApplicationContext())) {
                        url = "https://www.vendor.example/pages/product/agreement_en.html";
                    }

                    ServiceTermsDialog.start(owner, url);
                    break;
                case 3:
                    // 隐私声明
                    String urlPrivacy = "https://www.vendor.example/pages/product/law.html";
                    if (!AppUtils.isChineseLocale(owner.getApplicationContext())) {
                        urlPrivacy = "https://www.vendor.example/pages/product/law_en.html";
                    }

                    PrivacyPolicyDialog.start(owner, urlPrivacy);
                    break;
                default:
                    break;
            }
        }
    }
