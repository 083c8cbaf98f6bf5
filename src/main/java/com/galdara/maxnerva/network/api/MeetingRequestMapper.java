/*
 * First flatMap step of MeetingInfoRequest: hands the MeetingInfo parsed from the first response
 * to requestMeeting to start the second request.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class MeetingRequestMapper implements Function<MeetingInfo, ObservableSource<VPanelResponse>> {
    final MeetingInfoRequest meetingInfoRequest;

    MeetingRequestMapper(MeetingInfoRequest meetingInfoRequest) {
        this.meetingInfoRequest = meetingInfoRequest;
    }

    @Override
    public ObservableSource<VPanelResponse> apply(@NonNull MeetingInfo meetingInfo) throws Exception {
        // The returned Observable takes the input's place in the stream, so its VPanelResponse
        // goes on to MeetingResponseMapper.
        return meetingInfoRequest.requestMeeting(meetingInfo);
    }
}
