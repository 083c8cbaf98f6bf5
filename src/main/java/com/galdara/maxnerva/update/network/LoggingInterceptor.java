/*
 * Logs each request URL at debug level and replaces the response body with a ProgressResponseBody,
 * so reading any response made through this interceptor publishes download progress events.
 */
package com.galdara.maxnerva.update.network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

final class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Log.d("TAG", "intercept: " + url);
        Response originalResponse = chain.proceed(request);
        ResponseBody originalBody = originalResponse.body();

        // The original source is wrapped only when first read, so nothing is consumed or posted
        // here; events start when the caller reads the body.
        ProgressResponseBody newBody = new ProgressResponseBody(originalBody);
        Response newResponse = originalResponse.newBuilder().body(newBody).build();
        return newResponse;
    }
}
