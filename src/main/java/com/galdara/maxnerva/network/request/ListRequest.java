/*
 * Requests the score configuration through getScoreConfig with no arguments. Unlike the permission
 * and experience requests, it sends no access token.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class ListRequest implements ResponseSource<Void> {

    @Override
    public Observable<VPanelResponse> fetch(Void aVoid) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.getScoreConfig();
    }
}
