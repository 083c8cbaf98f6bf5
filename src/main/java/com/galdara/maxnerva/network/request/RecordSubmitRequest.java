package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.MeetingRoomParameter;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

/**
 * Submits meeting room data; the last argument is always the fixed value "V2".
 */
public class RecordSubmitRequest implements ResponseSource<MeetingRoomParameter> {

    @Override
    public Observable<VPanelResponse> fetch(MeetingRoomParameter meetingRoomParameter) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        // Arguments are positional, so their order must match the ApiService method: meeting id,
        // password, display name, audio, video, version.
        return apiService.joinMeeting(meetingRoomParameter.getMeetingId(),meetingRoomParameter.getPassword(),meetingRoomParameter.getDisplayName(),
                meetingRoomParameter.isAudioOn(),meetingRoomParameter.isVideoOn(),"V2");
    }



}
