package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.UpdateUserNameParameter;

import io.reactivex.Observable;

/**
 * Updates the names of the logged-in user. The token goes first, then the user name and then the
 * display name.
 */
public class UserInfoRequest implements ResponseSource<UpdateUserNameParameter> {

    @Override
    public Observable<VPanelResponse> fetch(UpdateUserNameParameter request) {
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .updateUserInfo(UserSession.getAccessToken(), request.getUserName(), request.getDisplayName());
    }
}
