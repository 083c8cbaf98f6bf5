package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.ModifyGroupParameter;

import io.reactivex.Observable;

/**
 * Sends the group id together with the old and new passwords, in that order. No token is attached.
 */
public class PasswordRepository implements ResponseSource<ModifyGroupParameter> {

    @Override
    public Observable<VPanelResponse> fetch(ModifyGroupParameter request) {
        // The argument order has to match setGroupPassword.
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .setGroupPassword(request.getGroupSysId(), request.getOldPwd(), request.getNewPwd());
    }
}
