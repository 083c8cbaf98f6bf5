/*
 * Sends a keep-alive call through the ApiService. The call takes no parameters and no session
 * token, and the Void argument is ignored.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class ItemsRequest implements ResponseSource<Void> {

    @Override
    public Observable<VPanelResponse> fetch(Void aVoid) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.keepAlive();
    }

}
