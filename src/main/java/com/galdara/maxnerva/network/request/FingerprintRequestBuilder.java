/*
 * Checks a biometric password. fetch combines the access token held by UserSession with the single
 * value carried by the SingleValueParameter, sends both to checkBiometricPassword with the token
 * first, and returns the response Observable.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.SingleValueParameter;

import io.reactivex.Observable;

public class FingerprintRequestBuilder implements ResponseSource<SingleValueParameter> {

    @Override
    public Observable<VPanelResponse> fetch(SingleValueParameter request) {
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .checkBiometricPassword(UserSession.getAccessToken(), request.getValue());
    }
}
