/*
 * Requests an email verification code. fetch forwards the parameter's email and type to
 * getEmailVerifyCode and returns the Observable; a null parameter throws NullPointerException when
 * its getters are called.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.EmailGetVerifyCodeParameter;

import io.reactivex.Observable;

public class EmailCodeService implements ResponseSource<EmailGetVerifyCodeParameter> {

    @Override
    public Observable<VPanelResponse> fetch(EmailGetVerifyCodeParameter request) {
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .getEmailVerifyCode(request.getEmail(),request.getType());
    }
}
