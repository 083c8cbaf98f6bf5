/*
 * Refreshes the session token. fetch ignores its Void argument, passes the access token
 * UserSession holds at call time to refreshToken, and returns that call's Observable.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;

public class UserInfoParser implements ResponseSource<Void> {

    @Override
    public Observable<VPanelResponse> fetch(Void request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .refreshToken(UserSession.getAccessToken());
    }
}
