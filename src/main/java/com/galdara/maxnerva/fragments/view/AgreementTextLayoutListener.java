/*
 * Builds the register dialog's agreement text once, after the first global layout: four segments
 * alternating dark gray and orange, kept in the dialog's textInfos list and handed to the text
 * group.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.MultipleTextInfo;

import java.util.ArrayList;

/**
 * 文字展示控件初始化布局
 * */
class AgreementTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SettingsRegisterByEmailDialog dialog;

    AgreementTextLayoutListener(SettingsRegisterByEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        // Clearing first keeps a second pass from stacking duplicate text views.
        dialog.agreementGroup.clearTextViews();
        dialog.textInfos = new ArrayList<>();
        dialog.textInfos.add(new MultipleTextInfo(dialog.getString(R.string.read_and_agree_privacy), Color.parseColor("#333333")));
        dialog.textInfos.add(new MultipleTextInfo(dialog.getString(R.string.user_license_agreement), Color.parseColor("#FF9300")));
        dialog.textInfos.add(new MultipleTextInfo(dialog.getString(R.string.and), Color.parseColor("#333333")));
        dialog.textInfos.add(new MultipleTextInfo(dialog.getString(R.string.privacy_policy), Color.parseColor("#FF9300")));
        dialog.agreementGroup.setTextViews(dialog.textInfos);
        // Removing itself stops later layout passes from rebuilding the text.
        dialog.agreementGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
