package com.galdara.maxnerva.event;

import java.util.List;

/**
 * Signal state of the video streams in the meeting.
 */
public class SessionStatusEvent {
    private List<SessionStatusItem> status;

    public SessionStatusEvent(List<SessionStatusItem> status) {
        this.status = status;
    }

    public List<SessionStatusItem> getStatus() {
        return status;
    }

    public static class SessionStatusItem {
        private String streamId;
        private boolean noSignal;

        public SessionStatusItem(String streamId, boolean noSignal) {
            this.streamId = streamId;
            this.noSignal = noSignal;
        }

        public String getStreamId() {
            return streamId;
        }

        public boolean isNoSignal() {
            return noSignal;
        }
    }
}
