/*
 * Retrofit interface that posts an authorization code as the form field "code" to
 * vboard/net/baidu/getAccessToken and emits the parsed GetTokenResult.
 */
package com.weltarex.filebrowser.net.api;

import com.weltarex.filebrowser.bean.GetTokenResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VPanelAPi {

    /**
     * 获取accessToken
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("vboard/net/baidu/getAccessToken")
    Observable<GetTokenResult> getTokenObservable(@Field("code") String code);

}
