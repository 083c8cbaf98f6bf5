/*
 * Requests the SIP account details from the ApiService with no parameters. The Void argument is
 * ignored, and a fresh service proxy is built on each fetch.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class LatestRequest implements ResponseSource<Void> {

    @Override
    public Observable<VPanelResponse> fetch(Void aVoid) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.getSipAccount();
    }
}
