/*
 * Leaves a meeting. fetch reads only the meeting id from the ExitMeetingParameter and hands it to
 * exitMeeting on an ApiService built from the shared Retrofit instance, returning that Observable.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.ExitMeetingParameter;

import io.reactivex.Observable;

public class LeaveMeetingParser implements ResponseSource<ExitMeetingParameter> {

    @Override
    public Observable<VPanelResponse> fetch(ExitMeetingParameter request) {
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .exitMeeting(request.getMeetingId());
    }
}
