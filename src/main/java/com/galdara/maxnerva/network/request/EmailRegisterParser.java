package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.ResetPwdParameter;

import io.reactivex.Observable;

/**
 * The email counterpart of the phone reset, with the same argument order, calling
 * resetEmailPassword.
 */
public class EmailRegisterParser implements ResponseSource<ResetPwdParameter> {

    @Override
    public Observable<VPanelResponse> fetch(ResetPwdParameter request) {
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .resetEmailPassword(request.getAccount(), request.getPassword(), request.getCode(), request.getDeviceType());
    }
}
