/*
 * Fetches the user experience data for the current session by building an ApiService from the
 * shared Retrofit client and passing the session access token; the Void argument is ignored.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class ConfigQueryRequest implements ResponseSource<Void> {
    @Override
    public Observable<VPanelResponse> fetch(Void intent) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.getUserExperience(UserSession.getAccessToken());
    }
}
