package com.galdara.maxnerva.fragments.view;

import java.util.Locale;

import io.reactivex.functions.Function;

/**
 * Counts one second per tick and turns the elapsed meeting time into "HH:mm:ss".
 */
class MeetingTimeFunction implements Function<Long, String> {
    final MeetingTimeView timeView;

    MeetingTimeFunction(MeetingTimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public String apply(Long tick) throws Exception {
        long seconds = ++timeView.elapsedTime;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
