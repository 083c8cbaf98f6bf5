/*
 * Sends a meeting lock or unlock request. The boolean from isLocked() is turned into the text
 * "true" or "false" before it reaches lockMeeting, so the endpoint receives a string rather than a
 * boolean.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.LockMeetingParameter;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class FlagSetRequest implements ResponseSource<LockMeetingParameter> {

    @Override
    public Observable<VPanelResponse> fetch(LockMeetingParameter intent) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.lockMeeting(Boolean.toString(intent.isLocked()));
    }
}
