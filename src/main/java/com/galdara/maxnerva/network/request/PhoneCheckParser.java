/*
 * Asks whether a phone number is registered. fetch sends the String phone number from
 * PhoneNumIsExistParameter to isPhoneRegistered on a newly created ApiService and returns the
 * Observable unchanged.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.PhoneNumIsExistParameter;

import io.reactivex.Observable;

public class PhoneCheckParser implements ResponseSource<PhoneNumIsExistParameter> {

    @Override
    public Observable<VPanelResponse> fetch(PhoneNumIsExistParameter request) {
        return RetrofitClient.getRetrofit().create(ApiService.class).isPhoneRegistered(request.getPhoneNumber());
    }
}
