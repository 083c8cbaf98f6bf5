/*
 * Changes the password. fetch sends the UserSession access token, then the parameter's password,
 * then its old password to changePassword. The new value comes before the old one, so this
 * argument order must match the ApiService declaration if either side changes.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.ChangePwdParameter;

import io.reactivex.Observable;

public class ResponseParser implements ResponseSource<ChangePwdParameter> {

    @Override
    public Observable<VPanelResponse> fetch(ChangePwdParameter parameter) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .changePassword(
                        UserSession.getAccessToken(),
                        parameter.getPassword(),
                        parameter.getOldPassword()
                );
    }
}
