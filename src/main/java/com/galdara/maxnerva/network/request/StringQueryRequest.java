/*
 * Calls applyGroupSysId with the string argument unchanged and returns its observable; a new
 * ApiService proxy is created from the shared Retrofit client on each call.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class StringQueryRequest implements ResponseSource<String> {

    @Override
    public Observable<VPanelResponse> fetch(String s) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.applyGroupSysId(s);
    }

}
