/*
 * Ignores its Void argument and asks the ApiService to removeToken with the access token
 * UserSession holds, so the call uses whatever token is stored at the moment fetch runs.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;

public class ApiClient implements ResponseSource<Void> {

    @Override
    public Observable<VPanelResponse> fetch(Void request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .removeToken(UserSession.getAccessToken());
    }
}
