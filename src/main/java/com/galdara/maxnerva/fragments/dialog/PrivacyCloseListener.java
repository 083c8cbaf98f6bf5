/*
 * Left-hint click handler that finishes the PrivacyPolicyDialog it was built with. The field is
 * named activity because finish closes that screen.
 */
package com.galdara.maxnerva.fragments.dialog;

import com.galdara.maxnerva.fragments.view.BaseSettingDialog.LeftHintClickListener;

class PrivacyCloseListener implements LeftHintClickListener {
    final PrivacyPolicyDialog activity;

    PrivacyCloseListener(PrivacyPolicyDialog privacyPolicyDialog) {
        this.activity = privacyPolicyDialog;
    }

    @Override
    public void onLeftHintClick() {
        activity.finish();
    }
}
