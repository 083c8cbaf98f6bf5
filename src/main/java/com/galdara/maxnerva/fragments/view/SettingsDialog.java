/*
 * The main settings dialog, listing meeting settings, security, cache clearing, about, account and
 * a login/logout row, each wired to a listener object that receives this dialog. refreshLoginState
 * places the rows from two facts: whether a session token exists and whether fingerprint hardware
 * is present. These decide whether the account and security rows show and which ConstraintLayout
 * guidelines each row binds to. onEmailSent shows a loading indicator, then either asks the
 * meeting to exit and waits for EXITED_MEETING on the event bus, or goes straight to the logout
 * request. clearLoginData wipes the stored session, and isShowing is set true in onCreate and
 * false in onDestroy.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.MarkerEventFoxtrot;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.fingerprint.security.FingerprintHelper;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.LogoutResultTask;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.network.request.ApiClient;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsDialog extends BaseSettingDialog {
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;

    public static final String LOGIN_STATE_KEY = "login_state";

    /**
     * Static, so it is shared by all instances and can be read without a reference to the dialog.
     */
    public static boolean isShowing = false;

    private SettingsCommonItem messageItem;   //消息
    private SettingsCommonItem loginItem;    //登录退出
    private SettingsCommonItem safeSetItem;   //安全设置
    private SettingsCommonItem aboutItem;    //关于

    private SettingsCommonItem accountItem;   //用户信息
    private SettingsCommonItem clearCacheItem;   //缓存清理
    private SettingsCommonItem meetingSettingItem;   //会议设置

    /**
     * Set once in initViews and read by every refreshLoginState call, so it must be set before the
     * first refresh.
     */
    boolean showSafeSet = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.setting_content;
    }

    @Override
    protected void initViews() {
        messageItem = (SettingsCommonItem) getContentContainer().findViewById(R.id.sci_message);
        loginItem = (SettingsCommonItem) getContentContainer().findViewById(R.id.sci_login);
        aboutItem = (SettingsCommonItem) getContentContainer().findViewById(R.id.sci_about);
        accountItem = (SettingsCommonItem) getContentContainer().findViewById(R.id.sci_account);
        clearCacheItem = (SettingsCommonItem) getContentContainer().findViewById(R.id.sci_clear_cache);
        safeSetItem = (SettingsCommonItem) getContentContainer().findViewById(R.id.sci_safe_set);
        meetingSettingItem = (SettingsCommonItem) getContentContainer().findViewById(R.id.sci_meeting_setting);

        setLeftArrowVisible(true);
        setLeftHintVisible(true);
        setNextVisible(false);

        /**
         * 是否显示安全设置条目
         */
        showSafeSet = FingerprintHelper.getInstance().isFingerprintHardwareAvailable(getBaseContext());
        LogUtil.info("pj--SettingDialog:isShowSafeSet=" + showSafeSet);
        refreshLoginState();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setLeftHintClickListener(new SettingsDialogFinishCallback(this));

        aboutItem.setOnClickListener(new AboutDialogClickListener(this));

        // throttleFirst lets only the first click in each 1000 ms window through, so taps at 0 ms,
        // 400 ms and 1200 ms reach LogoutClickConsumer only at 0 and 1200. This stops quick repeat
        // taps from starting the flow twice.
        RxView.clicks(loginItem).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(
                new LogoutClickConsumer(this));

        messageItem.setOnClickListener(new EmptyClickListener(this));

        accountItem.setOnClickListener(new UserInfoClickListener(this));
        clearCacheItem.setOnClickListener(new ClearCacheDialogClickListener(this));
        /**
         * 注册安全设置条目点击事件
         */
        safeSetItem.setOnClickListener(new SafeSettingClickListener(this));
        meetingSettingItem.setOnClickListener(new MeetSettingClickListener(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.setting_btn);
    }

    final void onEmailSent() {
        // The loading indicator is shown before either branch; in the meeting case the logout
        // request waits for the EXITED_MEETING event.
        LoadingUtils.showLoading((Context) this);
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            LogUtil.debug("wj", "先退出会议,再登出");

            // Both exit events are posted and the method returns; onUIEventHandler carries on with
            // the logout when EXITED_MEETING arrives.
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.TO_EXIT_MEETING));
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.FORCE_EXIT_MEETING));
        } else {
            LogUtil.debug("wj", "未加入会议,直接登出");

            onPermissionsReady();
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent event) {
        // Runs on the main thread, which refreshLoginState needs because it changes view layout
        // parameters.
        switch (event.getType()) {
            case EXITED_MEETING:
                onPermissionsReady();
                break;
            case CHANGE_USERNAME: {
                Object data = event.getData();
                // The Integer payload is only logged; any CHANGE_USERNAME event refreshes the rows
                // whatever its data.
                if (data instanceof Integer) {
                    int loginState = (int) data;
                    Log.d("TAG", "onUIEventHandler: loginState = " + loginState);
                }

                refreshLoginState();
                break;
            }
            default:
                break;
        }
    }

    private void onPermissionsReady() {
        LogUtil.debug("wj", ".SettingsDialog.requestLogout");
        // Sends the logout request with a null argument; its outcome goes to LogoutResultCallback,
        // which holds this dialog.
        new LogoutResultTask(new IoScheduler(), new MainThreadScheduler(), new ApiClient()).request(null, new LogoutResultCallback(this));
    }

    final void clearLoginData() {
        LogUtil.debug("wj", ".SettingsDialog.clearLoginData");
        UserSession.clearSession();

        // The six stored profile keys are overwritten with empty strings rather than removed.
        PreferenceHelper.putString(getApplicationContext(), "access_token", "");
        PreferenceHelper.putString(getApplicationContext(), "user_id", "");
        PreferenceHelper.putString(getApplicationContext(), "user_name", "");
        PreferenceHelper.putString(getApplicationContext(), "email", "");
        PreferenceHelper.putString(getApplicationContext(), "phoneNum", "");
        PreferenceHelper.putString(getApplicationContext(), "nick_name", "");
        // The rows are laid out again after clearSession runs. AUTHORITY_CHANGE is then posted,
        // because refreshLoginState posts it only when the token is non-empty.
        refreshLoginState();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.AUTHORITY_CHANGE));
    }

    @MainThread
    private void refreshLoginState() {
        LogUtil.debug("wj", ".SettingsDialog.refreshLoginState");
        // The row LayoutParams are edited in place and set again at the end, so each branch only
        // chooses guideline ids.
        ConstraintLayout.LayoutParams loginLP = (ConstraintLayout.LayoutParams) loginItem.getLayoutParams();
        ConstraintLayout.LayoutParams cacheLP = (ConstraintLayout.LayoutParams) clearCacheItem.getLayoutParams();
        ConstraintLayout.LayoutParams aboutLP = (ConstraintLayout.LayoutParams) aboutItem.getLayoutParams();
        ConstraintLayout.LayoutParams safeSetLP = (ConstraintLayout.LayoutParams) safeSetItem.getLayoutParams();
        ConstraintLayout.LayoutParams meetSetLP = (ConstraintLayout.LayoutParams) meetingSettingItem.getLayoutParams();

        // A non-empty session token counts as logged in: the account row shows and the login row
        // offers exit.
        if (!TextUtils.isEmpty(UserSession.getSessionToken())) {
            LogUtil.debug("wj", ".SettingsDialog.refreshLoginState --> islogin = true");
            // Posted on every refresh while logged in, including the one from initViews.
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.AUTHORITY_CHANGE));
            accountItem.setVisibility(View.VISIBLE);
            loginItem.setTextHint(getString(R.string.settings_exit));
            loginItem.setItemTextColor(getResources().getColor(R.color.settings_login));
            if (showSafeSet) {
                /**
                 * 已登录,显示安全设置
                 */
                safeSetItem.setVisibility(View.VISIBLE);

                // Logged in with security, meeting settings, security, cache and about take
                // guideline slots 1 to 4, and the logout row uses its own gl_logout pair.
                meetSetLP.topToBottom = R.id.gl_item1_t;
                meetSetLP.bottomToTop = R.id.gl_item1_b;

                safeSetLP.topToBottom = R.id.gl_item2_t;
                safeSetLP.bottomToTop = R.id.gl_item2_b;

                cacheLP.topToBottom = R.id.gl_item3_t;
                cacheLP.bottomToTop = R.id.gl_item3_b;

                aboutLP.topToBottom = R.id.gl_item4_t;
                aboutLP.bottomToTop = R.id.gl_item4_b;

                loginLP.topToBottom = R.id.gl_logout_t;
                loginLP.bottomToTop = R.id.gl_logout_b;

            } else {
                /**
                 * 已登录,不显示安全设置
                 */
                safeSetItem.setVisibility(View.GONE);

                // Without the security row, each later row moves up one slot and the logout row
                // takes slot 4 instead of the gl_logout pair.
                meetSetLP.topToBottom = R.id.gl_item1_t;
                meetSetLP.bottomToTop = R.id.gl_item1_b;

                cacheLP.topToBottom = R.id.gl_item2_t;
                cacheLP.bottomToTop = R.id.gl_item2_b;

                aboutLP.topToBottom = R.id.gl_item3_t;
                aboutLP.bottomToTop = R.id.gl_item3_b;

                loginLP.topToBottom = R.id.gl_item4_t;
                loginLP.bottomToTop = R.id.gl_item4_b;
            }

        } else {
            // When logged out, the account row is hidden and the rows start one slot higher, at
            // slot 0.
            accountItem.setVisibility(View.GONE);
            loginItem.setTextHint(getString(R.string.settings_login_vboard));
            loginItem.setItemTextColor(getResources().getColor(R.color.settings_login));
            if (showSafeSet) {
                /**
                 * 未登录,显示安全设置
                 */
                safeSetItem.setVisibility(View.VISIBLE);

                meetSetLP.topToBottom = R.id.gl_item0_t;
                meetSetLP.bottomToTop = R.id.gl_item0_b;

                safeSetLP.topToBottom = R.id.gl_item1_t;
                safeSetLP.bottomToTop = R.id.gl_item1_b;

                cacheLP.topToBottom = R.id.gl_item2_t;
                cacheLP.bottomToTop = R.id.gl_item2_b;

                aboutLP.topToBottom = R.id.gl_item3_t;
                aboutLP.bottomToTop = R.id.gl_item3_b;

                loginLP.topToBottom = R.id.gl_item4_t;
                loginLP.bottomToTop = R.id.gl_item4_b;

            }else {
                /**
                 * 未登录,不显示安全设置
                 */

                safeSetItem.setVisibility(View.GONE);

                // Logged out without security, slots 0 to 3 hold meeting settings, cache, about
                // and login.
                meetSetLP.topToBottom = R.id.gl_item0_t;
                meetSetLP.bottomToTop = R.id.gl_item0_b;

                cacheLP.topToBottom = R.id.gl_item1_t;
                cacheLP.bottomToTop = R.id.gl_item1_b;

                aboutLP.topToBottom = R.id.gl_item2_t;
                aboutLP.bottomToTop = R.id.gl_item2_b;

                loginLP.topToBottom = R.id.gl_item3_t;
                loginLP.bottomToTop = R.id.gl_item3_b;
            }
        }
        // Setting the params again makes each view use the edited constraints.
        safeSetItem.setLayoutParams(safeSetLP);
        loginItem.setLayoutParams(loginLP);
        clearCacheItem.setLayoutParams(cacheLP);
        aboutItem.setLayoutParams(aboutLP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the session token again whenever a launched activity returns, whatever the request
        // or result code.
        refreshLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSetingEvent(MarkerEventFoxtrot m) {
        // Any MarkerEventFoxtrot closes the dialog; the event's contents are ignored.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isShowing = false;
    }
}
