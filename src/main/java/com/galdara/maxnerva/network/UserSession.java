/*
 * Process-wide static holder of the signed-in user's state: the session and access tokens, user
 * id, name and phone number, and the permission list with a VIP flag derived from it.
 * AuthInterceptor reads hasSessionToken and getAccessToken to decide whether to add the access
 * token header. A change of the session token between empty and non-empty posts a
 * PermissionRequestEvent, and each setPermissions call posts a PermissionChangeEvent, both on the
 * default EventBus. logout clears the in-memory fields and overwrites the persisted SpUtil keys.
 */
package com.galdara.maxnerva.network;

import android.content.Context;
import android.text.TextUtils;

import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.network.bean.Permission;
import com.galdara.maxnerva.network.permission.PermissionChangeEvent;
import com.galdara.maxnerva.network.permission.PermissionRequestEvent;
import com.galdara.maxnerva.network.api.SimpleResultTask;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserSession {

    public static final String SESSION_NAME = "VPanelLoginSession";

    private static final long TIMEOUT_MILLIS = 20000;

    public static boolean loggedIn = false;

    public static String userId = null;
    public static String userName = null;
    public static String phoneNumber = null;

    private static String sessionToken = null;
    private static String accessToken = null;

    private static SimpleResultTask keepAliveTimer = null;

    private static Disposable disposable;

    private static List<Permission> permissions = null;

    private static boolean vipPermission = false;

    private static String serverAddress;

    public static String getServerAddress() {
        return serverAddress;
    }

    public static void setServerAddress(String serverAddress) {
        UserSession.serverAddress = serverAddress;
    }

    private UserSession() {}

    /**
     * Clearing goes through setSessionToken, so if a token was set this also posts a
     * PermissionRequestEvent. The access token ends as a zero-length string rather than null.
     */
    public static void clearSession() {
        setSessionToken(null);
        setUserId(null);
        setPhoneNumber(null);
        setUserName(null);
        clearAccessToken();
    }

    /**
     * setPermissions(null) resets vipPermission to false and posts a PermissionChangeEvent(false).
     * loggedIn and serverAddress keep their values.
     */
    public static void logout(Context context){
        clearSession();
        setPermissions((List<Permission>) null);
        SpUtil.putString(context, "access_token", "");
        SpUtil.putString(context, "user_id", "");
        SpUtil.putString(context, "user_name", "");
        SpUtil.putString(context, "email", "");
        SpUtil.putString(context, "phoneNum", "");
        SpUtil.putString(context, "nick_name", "");
    }

    public static void clearAccessToken() {
        UserSession.accessToken = "";
    }

    public static void setAccessToken(String token) {
        synchronized (UserSession.class) {
            UserSession.accessToken = token;
        }
    }

    public static void setSessionToken(String token) {

        // True only when the token's emptiness flips. For example, null to "abc" or "abc" to ""
        // posts, while "abc" to "xyz" or null to "" does not. This has to be computed before the
        // assignment because hasSessionToken reads the old field.
        boolean postRsListEvent = (!hasSessionToken() && !TextUtils.isEmpty(token)) ||
                (hasSessionToken() && TextUtils.isEmpty(token));

        UserSession.sessionToken = token;

        // The post comes after the assignment, so a subscriber running on the posting thread
        // already sees the new token.
        if (postRsListEvent) {
            EventBus.getDefault().post(new PermissionRequestEvent());
        }

    }

    public static String getSessionToken() {
        return sessionToken;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean loggedIn) {
        UserSession.loggedIn = loggedIn;
    }

    public static List<Permission> getPermissions() {
        return permissions;
    }

    public static void setPermissions(List<Permission> permissions) {
        UserSession.permissions = permissions;
        // The flag is recomputed from scratch on every call. It becomes true if any non-null
        // entry's name equals "8003" ignoring case, and a null or empty list leaves it false.
        vipPermission = false;
        if (permissions != null && permissions.size() > 0) {
            for (Permission permission : permissions) {
                if (permission != null && !TextUtils.isEmpty(permission.getName()) && permission.getName().equalsIgnoreCase("8003")) {
                    vipPermission = true;
                }
            }
        }

        // Posted on every call, even when the flag did not change, carrying the recomputed value.
        EventBus.getDefault().post(new PermissionChangeEvent(vipPermission));
    }

    public static boolean isVipPermission() {
        return vipPermission;
    }

    /**
     * Overrides the flag without touching the list or posting an event; the next setPermissions
     * call recomputes it.
     */
    public static void setVipPermission(boolean vipPermission) {
        UserSession.vipPermission = vipPermission;
    }

    /**
     * Null and zero-length tokens both count as absent.
     */
    public static boolean hasSessionToken(){
        return !TextUtils.isEmpty(sessionToken);
    }

    private static void initialize(){
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        UserSession.userId = userId;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        UserSession.userName = userName;
    }

    public static String getPhoneNumber() {
        return phoneNumber;
    }

    public static void setPhoneNumber(String phoneNumber) {
        UserSession.phoneNumber = phoneNumber;
    }

    public static void resetVipPermission() {
        vipPermission = false;
    }
}
