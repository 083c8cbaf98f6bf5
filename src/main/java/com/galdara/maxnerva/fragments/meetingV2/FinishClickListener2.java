package com.galdara.maxnerva.fragments.meetingV2;

import android.view.View;

/**
 * Closes the joining screen on click with no further cleanup.
 */
class FinishClickListener2 implements View.OnClickListener {
    final JoiningMeetingActivityV2 activity;

    FinishClickListener2(JoiningMeetingActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
