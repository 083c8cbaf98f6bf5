/*
 * Lazily builds one Retrofit instance on ApiConstants.BASE_URL with Gson conversion and RxJava 2
 * adaptation, and hands out ApiService implementations from it. The chain runs getApiService, then
 * getRetrofit, then getHttpClient, then getInterceptor, so the three static fields are filled in
 * that order on first use and reused afterwards.
 */
package com.galdara.maxnerva.network;

import com.galdara.maxnerva.network.service.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit = null;
    private static OkHttpClient httpClient = null;
    private static Interceptor interceptor = null;

    private static final String LOG_TAG = "Network";
    private static final String ACCESS_TOKEN_KEY = "accessToken";

    private RetrofitClient() {}

    /**
     * 获取网络连接
     */
    public static Retrofit getRetrofit() {

        if (retrofit == null) {

            // BASE_URL is fixed when ApiConstants is initialized, so changing the system property
            // after that does not affect this instance.
            retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConstants.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getHttpClient())
                    .build();
        }
        return retrofit;
    }

    private static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // Every request made through this client passes through the AuthInterceptor and gets a
            // 15-second connect timeout; read and write timeouts keep the OkHttp defaults.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(getInterceptor())
                    .build();
        }
        return httpClient;
    }

    /**
     * 鉴权拦截器
     */
    private static Interceptor getInterceptor() {
        if (interceptor == null) {
            interceptor = new AuthInterceptor();
        }
        return interceptor;
    }

    public static ApiService getApiService() {
        // Retrofit.create builds a new proxy on each call, but every proxy shares the same
        // Retrofit instance and HTTP client.
        return getRetrofit().create(ApiService.class);
    }
}
