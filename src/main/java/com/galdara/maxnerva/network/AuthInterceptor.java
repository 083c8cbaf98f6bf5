package com.galdara.maxnerva.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the access token header to every request while a session token exists.
 */
final class AuthInterceptor implements Interceptor {
    private static final String ACCESS_TOKEN_HEADER = "accessToken";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();

        // 查询参数中可能含有 Access Token，日志中不输出
        Log.d("Network", "intercept: url = " + originalRequest.url().newBuilder().query(null).build().toString());

        final Response response;
        // The header is gated on the session token, not the access token, so an empty access token
        // may still be sent.
        if (UserSession.hasSessionToken()) {
            final Request authorizedRequest;
            try {
                // 将 Access Token 添加到 HTTP Header
                Request.Builder builder = originalRequest.newBuilder()
                        .addHeader(ACCESS_TOKEN_HEADER, UserSession.getAccessToken());
                authorizedRequest = builder.build();
            } catch (Exception e) {
                // If building the header fails (for example a null access token), the request is
                // sent without the header.
                return chain.proceed(originalRequest);
            }
            response = chain.proceed(authorizedRequest);
        } else {
            response = chain.proceed(originalRequest);
        }

        return response;
    }
}
