/*
 * Registers by email. fetch forwards email, password, verification code and device type from the
 * RegisterParameter to registerByEmail in that order; user name, display name, phone number and
 * type are not sent.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.RegisterParameter;

import io.reactivex.Observable;

public class RegisterInfoParser implements ResponseSource<RegisterParameter> {

    @Override
    public Observable<VPanelResponse> fetch(RegisterParameter request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .registerByEmail(request.getEmail(),request.getPassword(),
                        request.getVerificationCode(),request.getDeviceType());
    }
}
