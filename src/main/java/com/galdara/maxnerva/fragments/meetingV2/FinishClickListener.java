/*
 * Click handler that closes the given CreateMeetingFragmentV2 by calling its finish method on any
 * click.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    private final CreateMeetingFragmentV2 fragment;

    FinishClickListener(CreateMeetingFragmentV2 lambdaFragment) {
        this.fragment = lambdaFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.finish();
    }
}
