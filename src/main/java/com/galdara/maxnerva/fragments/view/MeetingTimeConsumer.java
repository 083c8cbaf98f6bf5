package com.galdara.maxnerva.fragments.view;

import io.reactivex.functions.Consumer;

/**
 * Shows the formatted meeting time.
 */
class MeetingTimeConsumer implements Consumer<String> {
    final MeetingTimeView timeView;

    MeetingTimeConsumer(MeetingTimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public void accept(String time) throws Exception {
        timeView.timeText.setText(time);
    }
}
