package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.RoomParameter;

import io.reactivex.Observable;

/**
 * Same shape as MeetingCreateParser, but it targets createVideoMeeting.
 */
public class MeetingInfoSubmitRequest implements ResponseSource<RoomParameter> {

    @Override
    public Observable<VPanelResponse> fetch(RoomParameter request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .createVideoMeeting(request.getRoomName(),request.getRoomPassword(), Boolean.toString(request.isLocked()));
    }
}
