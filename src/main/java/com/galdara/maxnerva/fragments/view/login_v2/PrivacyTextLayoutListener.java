/*
 * Fills the login dialog's text group with the four-part agreement sentence after a layout pass.
 * It then unregisters itself, so the fill runs only once.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.MultipleTextInfo;
import com.galdara.maxnerva.fragments.view.MultipleTextViewGroup;

import java.util.ArrayList;

/**
 * Fills the privacy agreement text once the group has been laid out.
 */
class PrivacyTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SettingsLoginDialogV2 owner;
    final MultipleTextViewGroup textGroup;

    PrivacyTextLayoutListener(SettingsLoginDialogV2 owner,
                MultipleTextViewGroup textGroup) {
        this.owner = owner;
        this.textGroup = textGroup;
    }

    @Override
    public void onGlobalLayout() {
        // Clearing first keeps a repeated call from appending a second copy of the entries.
        textGroup.clearTextViews();
        ArrayList<MultipleTextInfo> infoList = new ArrayList<>();
        //设置文字
        infoList.add(new MultipleTextInfo(owner.
                    getString(R.string.read_and_agree_privacy), Color.parseColor("#333333")));
        // List order puts the two #FF9300 entries at indices 1 and 3, which are the positions
        // AgreementLinkListener handles.
        infoList.add(new MultipleTextInfo(owner.
                    getString(R.string.user_license_agreement), Color.parseColor("#FF9300")));
        infoList.add(new MultipleTextInfo(owner.getString(R.string.and),
                    Color.parseColor("#333333")));
        infoList.add(new MultipleTextInfo(owner.getString(R.string.privacy_policy),
                    Color.parseColor("#FF9300")));
        textGroup.setTextViews(infoList);
        // Because the listener is removed after the first fill, later layout passes keep the text
        // as it was set.
        textGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
