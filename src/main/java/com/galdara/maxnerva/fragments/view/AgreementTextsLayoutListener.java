/*
 * One-shot global layout listener that fills the registration dialog's agreement text group with
 * four colored text segments once the group has been laid out.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.MultipleTextInfo;

import java.util.ArrayList;

class AgreementTextsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final SettingsRegisterDialog dialog;

    AgreementTextsLayoutListener(SettingsRegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        // Any existing text views are cleared first, so the group holds only the segments added
        // here.
        dialog.agreementGroup.clearTextViews();
        //设置《用户许可协议》和《隐私政策》
        dialog.agreementItems = new ArrayList<>();
        // Connecting text is dark gray and the two document names are orange. The segments sit at
        // positions 0 to 3 in the order they are added.
        dialog.agreementItems.add(new MultipleTextInfo(dialog.getString(R.string.read_and_agree_privacy), Color.parseColor("#333333")));
        dialog.agreementItems.add(new MultipleTextInfo(dialog.getString(R.string.user_license_agreement), Color.parseColor("#FF9300")));
        dialog.agreementItems.add(new MultipleTextInfo(dialog.getString(R.string.and), Color.parseColor("#333333")));
        dialog.agreementItems.add(new MultipleTextInfo(dialog.getString(R.string.privacy_policy), Color.parseColor("#FF9300")));
        dialog.agreementGroup.setTextViews(dialog.agreementItems);
        // The listener removes itself so that later layout passes do not clear and rebuild the
        // group again.
        dialog.agreementGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }


}
