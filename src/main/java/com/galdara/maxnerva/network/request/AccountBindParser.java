/*
 * Checks a phone verification code. fetch builds an ApiService from the shared Retrofit instance
 * on each call, passes the parameter's phone number and code to checkPhoneVerificationCode, and
 * returns its Observable as is.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.CheckVerifCodeParameter;

import io.reactivex.Observable;

public class AccountBindParser implements ResponseSource<CheckVerifCodeParameter> {

    @Override
    public Observable<VPanelResponse> fetch(CheckVerifCodeParameter request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .checkPhoneVerificationCode(request.getPhoneNumber(),request.getVerificationCode());
    }
}
