/*
 * Takes a plain String, passes it unchanged as the single argument of closeMeeting on a freshly
 * created ApiService, and returns that call's Observable directly.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;

public class CloseMeetingParser implements ResponseSource<String> {

    @Override
    public Observable<VPanelResponse> fetch(String request) {
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .closeMeeting(request);
    }
}
