/*
 * Creates a meeting from a RoomParameter. The room name and password are sent as given, and the
 * lock flag is converted by Boolean.toString, so createMeeting receives the string true or false
 * rather than a boolean.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.RoomParameter;

import io.reactivex.Observable;

public class MeetingCreateParser implements ResponseSource<RoomParameter> {

    @Override
    public Observable<VPanelResponse> fetch(RoomParameter request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .createMeeting(request.getRoomName(),request.getRoomPassword(),Boolean.toString(request.isLocked()));
    }
}
