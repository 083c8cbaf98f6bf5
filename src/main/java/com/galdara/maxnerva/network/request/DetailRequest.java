/*
 * Requests a temporary token from the ApiService, passing the string argument unchanged as its
 * only parameter; a new service proxy is created on every call.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class DetailRequest implements ResponseSource<String> {

    @Override
    public Observable<VPanelResponse> fetch(String s) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.getZegoTempToken(s);
    }

}
