/*
 * Passes its String argument to getInvitationCode. It reaches ApiService through
 * RetrofitClient.getApiService rather than through getRetrofit().create, as most request classes
 * here do.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;

public class InvitationCodeParser implements ResponseSource<String> {

    @Override
    public Observable<VPanelResponse> fetch(String request) {
        return com.galdara.maxnerva.network.RetrofitClient
                .getApiService()
                .getInvitationCode(request);

    }
}
