/*
 * Builds Retrofit instances for the update endpoints at UpdateConstants.baseUrl, using Gson
 * conversion and RxJava2 call adapters. getRetrofit caches one Retrofit, one OkHttpClient and one
 * LoggingInterceptor in static fields and reuses them. getLenientRetrofit builds a fresh Retrofit,
 * client and interceptor on every call and parses with a lenient Gson. Both clients carry the
 * LoggingInterceptor, so every response is wrapped for progress reporting.
 */
package com.galdara.maxnerva.update.network;

import com.galdara.maxnerva.update.UpdateConstants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpdateApiClient {
    private static Retrofit retrofit;
    private static OkHttpClient okHttpClient;
    private static Interceptor loggingInterceptor;

    /**
     * 单例
     */
    public static Retrofit getRetrofit() {
        // Created on the first call, which captures baseUrl at that moment for every later use of
        // the cached instance.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(UpdateConstants.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(getOkHttpClient())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getLenientRetrofit() {
        // Lenient mode lets Gson accept malformed JSON, such as unquoted names or single-quoted
        // strings, that the default converter in getRetrofit rejects.
        Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder()
                .baseUrl(UpdateConstants.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildLoggingClient())
                .build();
    }

    private static OkHttpClient buildLoggingClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(createLoggingInterceptor())
                .build();
    }

    private static Interceptor createLoggingInterceptor() {
        return new LoggingInterceptor();
    }

    private static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().addInterceptor(getLoggingInterceptor()).build();
        }
        return okHttpClient;
    }

    private static Interceptor getLoggingInterceptor() {
        if (loggingInterceptor == null) {
            loggingInterceptor = new LoggingInterceptor();
        }
        return loggingInterceptor;
    }
}
