package com.galdara.maxnerva.fragments.video.custom;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes touches on the list title so they do not reach the views under the popup.
 */
class MemberListTouchBlocker implements View.OnTouchListener {
    final MemberListView view;

    MemberListTouchBlocker(MemberListView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
