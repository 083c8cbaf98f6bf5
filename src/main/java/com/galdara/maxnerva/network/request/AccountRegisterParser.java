package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.UserIdIsExistParameter;

import io.reactivex.Observable;

/**
 * Asks whether a user id is already registered. No token is attached.
 */
public class AccountRegisterParser implements ResponseSource<UserIdIsExistParameter> {

    @Override
    public Observable<VPanelResponse> fetch(UserIdIsExistParameter request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .isUserIdRegistered(request.getUserId());
    }
}
