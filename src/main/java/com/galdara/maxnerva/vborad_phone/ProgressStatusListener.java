/*
 * Shows the activity's pop-up views while the page-control fragment is visible and hides them when
 * it isn't, storing the flag on the activity.
 */
package com.galdara.maxnerva.vborad_phone;

import com.galdara.maxnerva.fragments.k.PageControlFragment;
import com.galdara.maxnerva.util.LogUtil;

class ProgressStatusListener implements PageControlFragment.VisibilityListener {

    final MainActivity activity;

    ProgressStatusListener(MainActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

        // The flag is stored before showing or hiding, so the branch below and other readers of
        // popUpBlocked agree.
        activity.popUpBlocked = visible;
        LogUtil.error("TAG", "onProgressStatusChange: " + Boolean.toString(visible));

        if (activity.popUpBlocked) {
            activity.showViews(activity.getPopUpViews());
        } else {
            activity.hideViewsFor(activity.getPopUpViews());
        }
    }
}
