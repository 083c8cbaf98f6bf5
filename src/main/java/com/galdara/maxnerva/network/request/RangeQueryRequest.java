/*
 * Asks the server to send a phone verification code. The phone number and the code type from
 * GetSmsCodeParameter are forwarded, in that order, to getPhoneVerifyCode, and the type is passed
 * as-is without any checking here.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.GetSmsCodeParameter;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class RangeQueryRequest implements ResponseSource<GetSmsCodeParameter> {

    @Override
    public Observable<VPanelResponse> fetch(GetSmsCodeParameter smsCodeParameter) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.getPhoneVerifyCode(smsCodeParameter.getPhoneNumber(),smsCodeParameter.getType());
    }
}
