/*
 * Verifies an email code. fetch reads the email and verification code from the
 * EmailCheckVerifCodeParameter and forwards them, in that order, to checkEmailVerificationCode on
 * an ApiService built from the shared Retrofit instance.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.EmailCheckVerifCodeParameter;

import io.reactivex.Observable;

public class EmailCodeParser implements ResponseSource<EmailCheckVerifCodeParameter> {

    @Override
    public Observable<VPanelResponse> fetch(EmailCheckVerifCodeParameter request) {
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .checkEmailVerificationCode(request.getEmail(),request.getVerificationCode());
    }
}
