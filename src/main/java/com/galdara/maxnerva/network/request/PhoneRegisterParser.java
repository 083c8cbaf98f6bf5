package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.ResetPwdParameter;

import io.reactivex.Observable;

/**
 * Phone-based password reset. The argument order of account, password, code and device type must
 * match resetPhonePassword.
 */
public class PhoneRegisterParser implements ResponseSource<ResetPwdParameter> {

    @Override
    public Observable<VPanelResponse> fetch(ResetPwdParameter request) {
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .resetPhonePassword(request.getAccount(), request.getPassword(), request.getCode(), request.getDeviceType());
    }
}
