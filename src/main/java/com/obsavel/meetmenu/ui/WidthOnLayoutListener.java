/*
 * One-shot layout listener that sets the list container's first width once the menu container has
 * been measured. The width sums the left panel, the controller layout's width and a one-dp gap,
 * plus the audio toggle in role 3 sessions.
 */
package com.obsavel.meetmenu.ui;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.galdara.maxnerva.util.DensityUtil;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

class WidthOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MeetingMenuFragment host;

    WidthOnLayoutListener(MeetingMenuFragment host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        // Before the first measure pass this width is 0, so the listener stays registered and
        // waits for a later layout.
        if (host.menuContainer.getMeasuredWidth() > 0) {
            ViewGroup.LayoutParams p = host.listContainer.getLayoutParams();
            SessionData session = MeetingSessionManager.getInstance().
                    getCurrentSession();
            if (session != null && session.role == 3) {
                p.width = host.leftPanel.getMeasuredWidth() + host.audioToggleAnimation.getMeasuredWidth() +
                        host.controllerLayout.getLayoutWidth() + DensityUtil.dp2px(host.getContext(), 1.f);
            } else {
                p.width = host.leftPanel.getMeasuredWidth() + host.controllerLayout.getLayoutWidth() +
                        DensityUtil.dp2px(host.getContext(), 1.f);
            }
            host.listContainer.setLayoutParams(p);
            // Removing itself after the first sized pass means the width is set once rather than
            // on every layout.
            host.menuContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
