/*
 * Resizes the fragment's list container each time the controller layout reports a new width, so
 * the list spans the left panel, the controller and a half-dp gap.
 */
package com.obsavel.meetmenu.ui;

import android.view.ViewGroup;

import com.galdara.maxnerva.util.DensityUtil;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

class LayoutWidthUpdater implements MeetingControllerLayout.WidthChangedListener {
    final MeetingMenuFragment host;

    LayoutWidthUpdater(MeetingMenuFragment host) {
        this.host = host;
    }

    @Override
    public void onWidthChanged(int newWidth) {
        int width;
        SessionData session = MeetingSessionManager.getInstance().
                getCurrentSession();
        // Role 3 sessions also show the audio toggle, so its width is added: newWidth 200, panel
        // 80 and toggle 40 give 320 plus the gap.
        if (session != null && session.role == 3) {
            width = newWidth + host.leftPanel.getMeasuredWidth() + host.audioToggleAnimation.getMeasuredWidth() + DensityUtil.dp2px(host.getContext(), 0.5f);
        } else {
            width = newWidth + host.leftPanel.getMeasuredWidth() + DensityUtil.dp2px(host.getContext(), 0.5f);
        }
        ViewGroup.LayoutParams p = host.listContainer.getLayoutParams();
        p.width = width;
        host.listContainer.setLayoutParams(p);
    }
}
