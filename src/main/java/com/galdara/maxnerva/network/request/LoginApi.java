/*
 * Logs in by account. fetch passes the LoginParameter's user id, password and device type to
 * loginByAccount; its version, phone number and verification code are not sent on this call.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.LoginParameter;

import io.reactivex.Observable;

public class LoginApi implements ResponseSource<LoginParameter> {

    @Override
    public Observable<VPanelResponse> fetch(LoginParameter request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .loginByAccount(request.getUserId(),request.getPassword(),request.getDeviceType());
    }
}
