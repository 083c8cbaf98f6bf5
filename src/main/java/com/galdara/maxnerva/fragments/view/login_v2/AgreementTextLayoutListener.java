/*
 * Fills the register dialog's agreement line with four colored text pieces once the view has been
 * laid out, then unregisters itself so that the fill runs a single time.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.MultipleTextInfo;

import java.util.ArrayList;

class AgreementTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SettingsRegisterByEmailDialogV2 dialog;

    AgreementTextLayoutListener(SettingsRegisterByEmailDialogV2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        // Clearing first keeps a repeated call from stacking a second copy of the pieces.
        dialog.readAgreeGroup.clearTextViews();
        ArrayList<MultipleTextInfo> infos = new ArrayList<>();
        // The order of entries forms the sentence and fixes the indices that
        // AgreementClickListener reacts to. Plain pieces share one color and the two tappable
        // pieces share another.
        infos.add(new MultipleTextInfo(dialog.getString(R.string.read_and_agree_privacy), Color.parseColor("#333333")));
        infos.add(new MultipleTextInfo(dialog.getString(R.string.user_license_agreement), Color.parseColor("#FF9300")));
        infos.add(new MultipleTextInfo(dialog.getString(R.string.and), Color.parseColor("#333333")));
        infos.add(new MultipleTextInfo(dialog.getString(R.string.privacy_policy), Color.parseColor("#FF9300")));

        dialog.readAgreeGroup.setTextViews(infos);
        // Removing this listener stops later layout passes from rebuilding the text.
        dialog.readAgreeGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
