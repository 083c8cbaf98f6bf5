/*
 * Keeps one process-wide cached OSS token and fetches a new one only when none is cached or the
 * cached one is near expiry. The request runs on the io scheduler and delivers to the main thread.
 * There, OssClientInitializer caches the token and TokenErrorConsumer logs failures.
 */
package com.galdara.maxnerva.fragments.ossauth;

import android.annotation.SuppressLint;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.bean.GetAliyunOssTokenResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OssTokenManager {
    /**
     * Static, so all manager instances share it; only OssClientInitializer sets it, on success.
     */
    static GetAliyunOssTokenResult cachedToken;
    private static final long tokenValidityMillis = 300000;
    private static final String roleName = "rolename";
    private static final String boardName = "vboard";
    private static final SimpleDateFormat expiryFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @SuppressLint({ "CheckResult" })
    public void refreshToken() {
        if(cachedToken == null || isExpired(cachedToken.getExpiration())) {
            fetchToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OssClientInitializer(this), new TokenErrorConsumer(this));
        }
    }

    private Observable<GetAliyunOssTokenResult> fetchToken() {
        return RetrofitClient
        .getApiService()
        .getOssToken(roleName, boardName)
        .flatMap(new TokenResultMapper(this));
    }

    // expire: < 5min about to expire
    private boolean isExpired(String expireAt) {
        boolean aboutToExpire = false;

        try {
            Date date = expiryFormat.parse(expireAt);
            // Example: an expiration 4 minutes ahead gives 240000 < 300000, so true, and a past
            // expiration gives a negative difference, also true. An unparsable string leaves
            // false, so the cached token is kept.
            aboutToExpire = (date.getTime() - System.currentTimeMillis()) < tokenValidityMillis;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return aboutToExpire;
    }
}
