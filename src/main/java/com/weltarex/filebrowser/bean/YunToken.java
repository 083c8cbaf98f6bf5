/*
 * Process-wide singleton that keeps a cloud-drive access token and the time it was set, both in
 * memory and in shared preferences through SpUtil. Once seven days have passed since setToken, or
 * after clearToken, the token is reported as absent.
 */
package com.weltarex.filebrowser.bean;

import android.text.TextUtils;

import com.galdara.maxnerva.util.SpUtil;
import com.weltarex.filebrowser.CloudGlobal;

public class YunToken {
    private static final String YUN_TOKEN_KEY = "yun_token_key";
    private static final String YUN_TOKEN_GENERATE_TIME = "yun_token_generate_time";
    private static YunToken instance;
    private String mToken;
    private String mMeetingId;
    private static final long TOKEN_EXPIRED = 7 * 24 * 60 * 60 * 1000L; // 7 days
    private static final long TOKEN_EXPIRED_IN_MEETING = 7 * 24 * 60 * 60 * 1000L; // 7 days
    private long mGenerateTime;

    /**
     * Loads the saved values. A missing time defaults to 0, so a token saved with no time counts
     * as expired, because now - 0 is far past seven days.
     */
    private YunToken() {
        mToken = SpUtil.getString(CloudGlobal.sContext, YUN_TOKEN_KEY, "");
        mGenerateTime = SpUtil.getLongWithDefault(CloudGlobal.sContext, YUN_TOKEN_GENERATE_TIME, 0);
    }

    public static YunToken getInstance() {
        if (instance == null) {
            synchronized (YunToken.class) {
                if (instance == null) {
                    instance = new YunToken();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for an expired token even though mToken still holds it.
     */
    public String getToken() {
        return isTokenExpired() ? null : mToken;
    }

    /**
     * Stamps the current time, which starts a new seven-day window.
     */
    public void setToken(String token) {
        this.mToken = token;
        SpUtil.putString(CloudGlobal.sContext, YUN_TOKEN_KEY, mToken);
        mGenerateTime = System.currentTimeMillis();
        SpUtil.putLong(CloudGlobal.sContext, YUN_TOKEN_GENERATE_TIME, mGenerateTime);
    }

    public void setMeetingId(String meetingId) {
        this.mMeetingId = meetingId;
    }

    /**
     * Nulling mToken makes getToken return null at once. The stored -1 makes isTokenExpired report
     * expiry once the constructor reads it back in a later process.
     */
    public void clearToken() {
        this.mToken = null;
        SpUtil.putString(CloudGlobal.sContext, YUN_TOKEN_KEY, "");
        SpUtil.putLong(CloudGlobal.sContext, YUN_TOKEN_GENERATE_TIME, -1L);

    }

    private boolean isTokenExpired() {
        return mGenerateTime == -1 || System.currentTimeMillis() - mGenerateTime >= TOKEN_EXPIRED;
    }

    private boolean isTokenExpiredInMeeting() {
        return System.currentTimeMillis() - mGenerateTime >= TOKEN_EXPIRED_IN_MEETING;
    }

    /**
     * True only when the token is non-empty and not expired.
     */
    public boolean isTokenAvailable() {
        return !TextUtils.isEmpty(getToken());
    }
}
