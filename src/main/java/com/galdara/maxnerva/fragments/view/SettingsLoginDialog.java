/*
 * Shows a login form as an activity and records the signed-in user once any of its three login
 * paths succeeds. onCreate reads an optional bundle stored under LOGIN_KEY_EXTRA, which decides
 * where the user goes after login. A typed account and password go through LoginTask to
 * LoginResultCallback. onStart may begin fingerprint auto-login, and a WechatLoginEvent arriving
 * on the EventBus covers WeChat login. The password path reaches afterLogin through
 * onLoginSucceeded, and a WeChat account that is already bound reaches it through onLoginComplete.
 * afterLogin saves the session and preferences, then either posts LOGIN_SUCCESS and opens a
 * follow-up screen, or posts the meeting id and password as a TextInfoEvent.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.fingerprint.dialog.FingerprintAuthCallback;
import com.galdara.maxnerva.fragments.fingerprint.security.FingerprintHelper;
import com.galdara.maxnerva.fragments.eventbus.MarkerEventDelta;
import com.galdara.maxnerva.fragments.eventbus.MarkerEventEcho;
import com.galdara.maxnerva.fragments.eventbus.TextInfoEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent.EventBusMsgType;
import com.galdara.maxnerva.fragments.meetingV2.JoiningMeetingActivityV2;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.LoginTask;
import com.galdara.maxnerva.network.api.PermissionListRequest;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.LoginParameter;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.network.request.LoginApi;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;
import com.galdara.maxnerva.vborad_phone.wxapi.activity.BindTelActivity;
import com.galdara.maxnerva.vborad_phone.wxapi.bean.WechatUserInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Register&Login dialog
 */

public class SettingsLoginDialog extends BaseSettingDialog {

    /**
     * These extras are read only from the inner bundle stored under LOGIN_KEY_EXTRA, not from the
     * top level of the intent.
     */
    public static final String MEETING_ID_EXTRA = "MEETING_ID";
    public static final String MEETING_PWD_EXTRA = "MEETING_PWD";
    public static final String LOGIN_KEY_EXTRA = "LOGIN_KEY";
    public static final String IS_START_FROM_SETTING_EXTRA = "IS_START_FROM_SETTING";
    EditText accountEdit;
    EditText pwdEdit;
    FingerprintAuthCallback autoLoginDialog;
    /**
     * Chooses what afterLogin opens when no meeting is pending: the fingerprint setting when true,
     * the joining-meeting screen when false.
     */
    boolean startFromSetting;
    boolean unusedFlag;
    /**
     * afterLogin stores this under "is_remember_account", and it decides whether "ACCOUNT_STR"
     * keeps the account or an empty string.
     */
    boolean rememberAccount;
    private String meetingPwd;
    private String meetingId;
    /**
     * True only when the launch bundle held a non-empty meeting id; afterLogin then posts the
     * meeting details instead of LOGIN_SUCCESS.
     */
    private boolean needJumpToJoinMeeting;
    /**
     * Read from the "login_state" bundle key (0 when the key is absent) and passed on as the
     * payload of the LOGIN_SUCCESS UIEvent.
     */
    private int loginState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // start and startWithAnim attach no bundle, so in those cases every field keeps its
        // default: null strings, false flags and a zero state.
        if(intent != null){
            final Bundle loginBundle = intent.getBundleExtra(LOGIN_KEY_EXTRA);
            if(loginBundle != null){
                meetingPwd = loginBundle.getString(MEETING_PWD_EXTRA);
                meetingId = loginBundle.getString(MEETING_ID_EXTRA);
                startFromSetting = loginBundle.getBoolean(IS_START_FROM_SETTING_EXTRA);
                // The literal key must match the one startFromSetting writes.
                loginState = loginBundle.getInt("login_state");
                // A null or empty id leaves the flag false, so a password without an id is ignored
                // by afterLogin.
                if(!TextUtils.isEmpty(meetingId))
                    needJumpToJoinMeeting = true;
            }
        }
    }

    /**
     * Opens the dialog with no extras, so after login it goes to the joining-meeting screen.
     */
    public static void start(Context context){
        final Intent intent = new Intent(context,SettingsLoginDialog.class);
        context.startActivity(intent);
    }

    /**
     * isPushAnim goes straight on the intent, outside the login bundle; BaseSettingDialog reads it.
     */
    public static void startWithAnim(Context context, boolean isPushAnim){
        final Intent intent = new Intent(context,SettingsLoginDialog.class);
        intent.putExtra(PUSH_ANIM_EXTRA, isPushAnim);
        context.startActivity(intent);
    }

    /**
     * Sets the settings flag and a login state of 0, so a successful login leads to the
     * fingerprint setting.
     */
    public static void startFromSetting(Context context){
        final Bundle loginBundle = new Bundle();
        loginBundle.putBoolean(IS_START_FROM_SETTING_EXTRA, true);
        loginBundle.putInt("login_state",0);
        final Intent intent = new Intent(context,SettingsLoginDialog.class);
        intent.putExtra(LOGIN_KEY_EXTRA,loginBundle);
        context.startActivity(intent);
    }

    /**
     * Set to true just before LOGIN_SUCCESS is posted, and set back to false in onUIEventHandler.
     */
    private boolean loginSuccess = false;
    /**
     * Each call to login replaces this reference, so onDestroy disposes only the most recent
     * request.
     */
    private LoginTask loginRequest;
    private PermissionListRequest authRequest;
    /**
     * Created on first use by getShakeAnimation and then reused by both shake methods.
     */
    private Animation shakeAnimation;
    private Button loginButton;
    private TextView forgetPwdView,registerView;
    ImageView showPwdIcon;
    ImageView checkBoxIcon;
    private View checkBoxClickArea;
    //微信控件
    private ImageView wechatLoginIcon;

    @Override
    protected int getContentLayoutId() {
        return R.layout.login_content;
    }

    @Override
    protected void initViews() {
        // Every view is looked up inside the content container built from login_content, so each
        // id must exist in that layout.
        accountEdit = (EditText) getContentContainer().findViewById(R.id.et_account);
        pwdEdit = (EditText) getContentContainer().findViewById(R.id.et_pwd);
        loginButton = (Button) getContentContainer().findViewById(R.id.btn_login);
        forgetPwdView = (TextView) getContentContainer().findViewById(R.id.tv_forget);
        registerView = (TextView) getContentContainer().findViewById(R.id.tv_register);
        showPwdIcon = (ImageView) getContentContainer().findViewById(R.id.ivNewPwdVisi);
        checkBoxIcon = (ImageView) getContentContainer().findViewById(R.id.ivCheckBox);
        checkBoxClickArea = getContentContainer().findViewById(R.id.clickCheckBox);
        wechatLoginIcon = (ImageView) getContentContainer().findViewById(R.id.wechat_login);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests stay null until they are used, so each is checked before dispose stops its
        // pending result.
        if (loginRequest != null) {
            loginRequest.dispose();
        }
        if (authRequest != null) {
            authRequest.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.d("TAG", "onBackPressed: ----------> ");
        // The MarkerEventDelta is posted only after super.onBackPressed has run.
        EventBus.getDefault().post(new MarkerEventDelta());
    }

    @Override
    protected void initData() {
        // The account is prefilled only when an earlier afterLogin saved the remember flag as
        // true.
        final boolean rememberCount = PreferenceHelper.getBoolean(getApplicationContext(),"is_remember_account",false);
        if(rememberCount){ //remember account then auto fill ACCOUNT_STR in login dialog.
            String account = PreferenceHelper.getString(getApplicationContext(), "ACCOUNT_STR", null);
            if(!TextUtils.isEmpty(account)){
                accountEdit.setText(account);
                // Puts the cursor after the prefilled text.
                accountEdit.setSelection(account.length());
            }
        }
    }

    @Override
    protected void initListeners() {
        setNextVisible(false);
        setLeftHintClickListener(new LoginSucceedFinishListener(this));
        loginButton.setOnClickListener(new LoginSubmitClickListener(this));
        registerView.setOnClickListener(new RegisterClickListener(this));
        forgetPwdView.setOnClickListener(new ForgetPwdClickListener(this));
        // throttleFirst lets the first tap through and drops any further taps within 500 ms; the
        // filter then decides whether the toggle runs at all.
        RxView.clicks(showPwdIcon).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new LoginPwdEyeVisibleFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginPwdVisibilityToggle(this));
        RxView.clicks(checkBoxClickArea).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new AgreementCheckVisibleFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreementCheckToggle(this));

        //微信初始化
        RxView.clicks(wechatLoginIcon).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeChatInitConsumer(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        final String authenticateName = PreferenceHelper.getString(getBaseContext(), "user_authenticate_name", "");
        final String shaSecretKey = PreferenceHelper.getString(getBaseContext(), "user_authenticate", "");
        final boolean isFingerprintOpen = PreferenceHelper.getBoolean(getBaseContext(), "is_open_fingerprint",false);
        final boolean mFingerprintPermission = FingerprintHelper.getInstance().isFingerprintReady(getBaseContext());
        // Auto-login needs all four conditions: a stored name, a stored key, the switch turned on
        // and fingerprint hardware that is ready. If any one fails, the stored fingerprint login
        // data is cleared. This runs on every onStart, so coming back to the activity checks
        // again.
        if(TextUtils.isEmpty(authenticateName) || TextUtils.isEmpty(shaSecretKey) || !isFingerprintOpen || !mFingerprintPermission){
            SafeSettingDialog.clearFingerprintLogin(getApplicationContext());
        }else {
            autoLoginDialog = new FingerprintLoginCallback(SettingsLoginDialog.this, this, authenticateName, shaSecretKey);
            // The dismiss listener is attached before authentication starts.
            autoLoginDialog.setOnDismissListener(new LoginDialogDismissListener(this));
            autoLoginDialog.startAuthentication();
        }
    }

    void login(String account, String pwd){
        final LoginParameter param = new LoginParameter();
        param.setUserId(account);
        param.setPassword(pwd);
        // The device type is sent as the fixed string "7".
        param.setDeviceType("7");
        loginRequest = new LoginTask(new IoScheduler(), new MainThreadScheduler(), new LoginApi());
        // The result is delivered to LoginResultCallback, which keeps a reference to this dialog.
        loginRequest.request(param, new LoginResultCallback(this));
    }

    @MainThread
    void showError(VPanelThrowable error) {
        // The message is resolved with the application context.
        Toast.makeText(this, error.getErrorMessage(getApplicationContext()), Toast.LENGTH_SHORT).show();
    }

    @MainThread
    void onLoginSucceeded(final LoginInfo loginInfo) {
        //微信默认空
        PreferenceHelper.putString(this, "nick_name", "");
        LogUtil.error("pj--登陆信息--loginInfo=="+loginInfo.toString());
        afterLogin(loginInfo);
    }

    @MainThread
    private void onLoginComplete(LoginInfo loginInfo) {
        // Same steps as onLoginSucceeded; this private variant is what the WeChat path calls for
        // an account that is already bound.
        PreferenceHelper.putString(this, "nick_name", "");
        LogUtil.error("pj--登陆信息--loginInfo=="+loginInfo.toString());
        afterLogin(loginInfo);
    }

    @MainThread
    final void onEmailSent() {
        // Shakes the account field, using the same animation instance as onPermissionsReady.
        accountEdit.startAnimation(getShakeAnimation());
    }

    @MainThread
    final void onPermissionsReady() {
        // Shakes the password field.
        pwdEdit.startAnimation(getShakeAnimation());
    }

    private Animation getShakeAnimation() {
        if (shakeAnimation != null)
            return shakeAnimation;
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);
        // CycleInterpolator(7) repeats the shake curve seven times within the animation's
        // duration.
        CycleInterpolator cycleInterpolator = new CycleInterpolator(7);
        shakeAnimation.setInterpolator(cycleInterpolator);
        return shakeAnimation;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.login_register);
    }

    //微信登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerWechatLogin(WechatLoginEvent event){
        // Only code 0 is handled; any other code is ignored. The event data must be a
        // WechatUserInfo, or the cast throws.
        if(event.getCode() == 0){
            WechatUserInfo userinfo = (WechatUserInfo) event.getData();
            LoginInfo info = new LoginInfo();
            info.setAccessToken(userinfo.getAccessToken());
            info.setCellPhone("" + userinfo.getPhoneNumber());
            info.setDisplayName(userinfo.getDisplayName());
            info.setEmail(userinfo.getEmail());
            info.setUserId(userinfo.getUserId());
            LogUtil.debug("pj--handlerWechatLogin()");
            // A bound account goes straight to afterLogin. An unbound one only gets its access
            // token into UserSession and its nickname saved, then BindTelActivity opens while this
            // dialog stays open.
            if(userinfo.isBind()){
                onLoginComplete(info);
            }else{
                LoadingUtils.dismissLoading();
                PreferenceHelper.putString(this,"nick_name",userinfo.getNickName());
                UserSession.setAccessToken(info.getAccessToken());
                startActivity(new Intent(this,BindTelActivity.class));
            }
        }
    }

    /**
     * Session and preference values are written before any navigation, so the screens that open
     * next can already read them.
     */
    private void afterLogin(LoginInfo loginInfo){
        //1.save user info
        UserSession.setAccessToken(loginInfo.getAccessToken());
        UserSession.setSessionToken(loginInfo.getUserId());
        UserSession.setUserId(loginInfo.getDisplayName());
        PreferenceHelper.putString(getApplicationContext(), "access_token", loginInfo.getAccessToken());
        PreferenceHelper.putString(getApplicationContext(), "user_id",loginInfo.getUserId());
        PreferenceHelper.putString(getApplicationContext(), "user_name",loginInfo.getDisplayName());
        //手机号
        PreferenceHelper.putString(getApplicationContext(), "phoneNum",loginInfo.getCellPhone());
        //Email地址
        PreferenceHelper.putString(getApplicationContext(), "email",loginInfo.getEmail());
        PreferenceHelper.putBoolean(getApplicationContext(), "is_remember_account",rememberAccount);
        //2.保存账号（手机号/邮箱）
        String account = "";
        if (!TextUtils.isEmpty(loginInfo.getCellPhone())){
            account = loginInfo.getCellPhone();
        } else if (!TextUtils.isEmpty(loginInfo.getEmail())){
            account = loginInfo.getEmail();
        }
        PreferenceHelper.putString(getApplicationContext(), "ACCOUNT_STR", rememberAccount ? account : "");

        //3.handle join meeting
        Log.d("TAG", "dealWithDataAfterLoginSuccess: settingsLoginDialog =====> isNeedJump2JoinMeeting = "+needJumpToJoinMeeting);
        if(!needJumpToJoinMeeting){
            //post login success event
            loginSuccess = true;
            EventBus.getDefault().post(new UIEvent(EventBusMsgType.LOGIN_SUCCESS,loginState));
            if(startFromSetting){
                // The loading indicator is dismissed only after the fingerprint setting has been
                // started, and then the dialog finishes.
                SafeSettingDialog.startFingerprintSetting(getBaseContext(), false);
                LoadingUtils.dismissLoading();
                finish();
            } else{
                LoadingUtils.dismissLoading();
                startJoiningMeeting();
                finish();
            }
        }else{
            // The meeting id goes in the title and the password in the summary. On this branch no
            // LOGIN_SUCCESS is posted, loading is not dismissed here, and loginSuccess stays
            // false.
            TextInfoEvent join = new TextInfoEvent();
            join.setTitle(meetingId);
            join.setSummary(meetingPwd);
            EventBus.getDefault().post(join);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onUIEventHandler(UIEvent event){
        // LOGIN_SUCCESS closes this dialog, including when the event comes from another instance.
        // The return skips the check for a registered account.
        if(event.getType() == EventBusMsgType.LOGIN_SUCCESS){
            finish();
            loginSuccess = false;
            return;
        }
        if(event.getType() == EventBusMsgType.PHONE_OR_EMAIL_IS_REGISTERED){
            // The event data is expected to be a String account, which is then prefilled as in
            // initData.
            String account = (String) event.getData();
            if(!TextUtils.isEmpty(account)){
                accountEdit.setText(account);
                accountEdit.setSelection(account.length());
            }
        }
    }

    private void startJoiningMeeting(){
        Intent intent = new Intent(this,JoiningMeetingActivityV2.class);
        this.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseLoginEvent(MarkerEventEcho markerEventEcho){
        // Any MarkerEventEcho closes the dialog; this is a different event type from the
        // MarkerEventDelta that onBackPressed posts.
        finish();
    }

    public interface LoginCloseListener{
        void onClose();
    }

    interface BooleanCallback {
        void onResult(final boolean result);
    }

}
