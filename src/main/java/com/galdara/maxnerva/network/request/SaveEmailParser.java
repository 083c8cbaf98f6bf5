package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.ResetEmailParams;

import io.reactivex.Observable;

/**
 * Changes the email of the logged-in user. The access token goes first, then the new email and
 * then the code.
 */
public class SaveEmailParser implements ResponseSource<ResetEmailParams> {

    @Override
    public Observable<VPanelResponse> fetch(ResetEmailParams request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .resetEmail(UserSession.getAccessToken(),
                        request.getEmail(), request.getVerificationCode());
    }
}
