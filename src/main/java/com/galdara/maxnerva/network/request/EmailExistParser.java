/*
 * Asks whether an email is registered. fetch takes only the email from the EmailIsExistParameter
 * and passes it to isEmailRegistered on an ApiService created from the shared Retrofit client.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.EmailIsExistParameter;

import io.reactivex.Observable;

public class EmailExistParser implements ResponseSource<EmailIsExistParameter> {

    @Override
    public Observable<VPanelResponse> fetch(EmailIsExistParameter request) {
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .isEmailRegistered(request.getEmail());
    }
}
