/*
 * Retrofit interface for a streamed GET of any absolute URL that passes the access token as a
 * query parameter and sends the pan.baidu.com User-Agent.
 */
package com.weltarex.filebrowser.net.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonApi {
    @GET
    @Headers("User-Agent: pan.baidu.com")
    @Streaming
    Observable<ResponseBody> download(@Url String url, @Query("access_token") String accessToken);
}
