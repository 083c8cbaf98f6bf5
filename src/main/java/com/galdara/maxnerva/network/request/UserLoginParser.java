/*
 * Logs in by phone. fetch passes the phone number as a long, the verification code and the device
 * type from LoginByVerifyCodeParameter to loginByPhone; its email, version and type fields are not
 * sent.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.LoginByVerifyCodeParameter;

import io.reactivex.Observable;

public class UserLoginParser implements ResponseSource<LoginByVerifyCodeParameter> {

    @Override
    public Observable<VPanelResponse> fetch(LoginByVerifyCodeParameter request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .loginByPhone(request.getPhoneNumber(),request.getVerificationCode(),request.getDeviceType());
    }
}
