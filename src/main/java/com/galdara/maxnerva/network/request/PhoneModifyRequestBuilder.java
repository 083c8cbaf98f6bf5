/*
 * Changes the account phone number. fetch passes the new number as a long, then the verification
 * code, to resetPhoneNumber; an unset number reaches the service as 0.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.ResetPhoneNumParams;

import io.reactivex.Observable;

public class PhoneModifyRequestBuilder implements ResponseSource<ResetPhoneNumParams> {

    @Override
    public Observable<VPanelResponse> fetch(ResetPhoneNumParams request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .resetPhoneNumber(request.getNewPhoneNum(),request.getVerificationCode());
    }
}
