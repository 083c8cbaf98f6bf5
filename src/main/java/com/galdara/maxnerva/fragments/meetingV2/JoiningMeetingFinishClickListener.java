/*
 * Click handler that finishes the JoiningMeetingActivityV2 passed at construction, closing that
 * screen.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.view.View;

class JoiningMeetingFinishClickListener implements View.OnClickListener {
    final JoiningMeetingActivityV2 activity;

    JoiningMeetingFinishClickListener(JoiningMeetingActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
