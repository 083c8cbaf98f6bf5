/*
 * Runs the phone-number login screen. The user enters a phone number and a verification code, can
 * switch to password login or email registration, or can sign in through WeChat. A stored
 * fingerprint credential can also log in automatically from onStart. The presenter reports back
 * through onLoginResult or onFailure. A success is posted as a LOGIN_SUCCESS UIEvent, and
 * onUIEventHandler passes its LoginInfo to onLoginInfo and completeLogin, which store the session
 * with saveLoginInfo, post follow-up events and finish the screen. The static pendingAccount and
 * pendingPassword are set by the start methods before the activity launches, and completeLogin
 * uses them to choose which follow-up event to post.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.annotation.MainThread;
import android.text.TextUtils;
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
import com.galdara.maxnerva.fragments.eventbus.MarkerEventEcho;
import com.galdara.maxnerva.fragments.eventbus.TextInfoEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.fingerprint.dialog.FingerprintAuthCallback;
import com.galdara.maxnerva.fragments.fingerprint.security.FingerprintHelper;
import com.galdara.maxnerva.fragments.login.presenter.PhoneRegisterPresenter;
import com.galdara.maxnerva.fragments.login.contract.AccountContract;
import com.galdara.maxnerva.fragments.meetingV2.JoiningMeetingActivityV2;
import com.galdara.maxnerva.fragments.view.BaseSettingDialog;
import com.galdara.maxnerva.fragments.view.ConfirmCancelDialog;
import com.galdara.maxnerva.fragments.view.MultipleTextViewGroup;
import com.galdara.maxnerva.fragments.view.SafeSettingDialog;
import com.galdara.maxnerva.fragments.view.SettingsDialog;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.ToastUtils;
import com.galdara.maxnerva.vborad_phone.wxapi.activity.BindTelActivity;
import com.galdara.maxnerva.vborad_phone.wxapi.bean.WechatUserInfo;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsLoginDialogV2 extends BaseSettingDialog implements AccountContract.View {

    /**
     * Static so the start methods can set them before any instance exists. They are shared by
     * every instance and kept until the next start call. When pendingAccount is non-empty,
     * completeLogin posts both values in a TextInfoEvent instead of opening the meeting screen.
     */
    private static String pendingAccount = "";
    private static String pendingPassword = "";

    //视图区域
    EditText phoneInput;                    // 手机号输入框
    EditText verificationInput;             // 验证码输入框

    CustomVerificationTextView verificationText;   // 发送验证码按钮

    private View switchClickArea;                   // 切换

    ImageView switchImage;

    Button loginButton;                     // 登录按钮

    private TextView accountLoginTab;               // 账号登录
    private TextView emailRegisterLink;             // 邮箱注册

    private ImageView wechatLoginButton;

    //非自动生成变量
    private Animation shakeAnimation;
    /**
     * Created and attached in initData. onDestroy cancels its requests only if it was created.
     */
    PhoneRegisterPresenter loginPresenter;             // 手机验证登录

    /**
     * Set only once onStart has begun fingerprint authentication. While it is non-null, onFailure
     * may clear fingerprint login and dismiss it.
     */
    FingerprintAuthCallback fingerprintDialog;

    /**
     * 启动入口-1
     */
    public static void start(Context context) {
        // Passes empty credentials, which also overwrite values left by an earlier
        // startWithCredentials call, so completeLogin later takes the meeting-screen branch.
        startWithCredentials(context, "", "");
    }

    /**
     * 启动入口-2
     */
    public static void startWithCredentials(Context context, String account, String password) {
        // Stored before startActivity, because the new instance reads them only later, in
        // completeLogin.
        pendingAccount = account;
        pendingPassword = password;
        Intent intent = new Intent(context, SettingsLoginDialogV2.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.login_and_register_content_v2;
    }

    @Override
    protected void initViews() {
        //初始化页面
        phoneInput = (EditText) getContentContainer().findViewById(R.id.et_phone);
        verificationInput = (EditText) getContentContainer().findViewById(R.id.et_verification);
        loginButton = (Button) getContentContainer().findViewById(R.id.btn_login);
        switchClickArea = getContentContainer().findViewById(R.id.ivSwitch_click);
        switchImage = (ImageView) getContentContainer().findViewById(R.id.ivSwitch);
        switchImage.setSelected(true);
        accountLoginTab = (TextView) getContentContainer().findViewById(R.id.tv_account_login);
        emailRegisterLink = (TextView) getContentContainer().findViewById(R.id.tv_email_register);
        verificationText = (CustomVerificationTextView) getContentContainer().findViewById(R.id.tv_verification);
        wechatLoginButton = (ImageView) getContentContainer().findViewById(R.id.wechat_login);

        // Builds the agreement text once the views are bound. onConfigurationChanged runs it
        // again.
        onEmailSent();
    }

    /**
     * 屏幕旋转重设长度
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the activity's current configuration rather than newConfig and rebuilds the
        // agreement text only in portrait. A change into landscape leaves the text as it is.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            onEmailSent();
        }
    }

    /**
     * 同意事项初始化
     */
    private void onEmailSent() {
        final MultipleTextViewGroup textViewGroup = (MultipleTextViewGroup) getContentContainer().findViewById(R.id.tv_read_and_agree);
        // Clearing the children first keeps a rebuild from stacking a second set of agreement
        // items next to the old ones.
        textViewGroup.removeAllViews();
        //布局线程回调-1
        textViewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new PrivacyTextLayoutListener(this, textViewGroup));
        // 协议点击事件-2
        textViewGroup.setOnMultipleTVItemClickListener(new AgreementLinkListener(this));
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        //生成presenter
        loginPresenter = new PhoneRegisterPresenter();
        loginPresenter.attachView(this);
    }

    /**
     * 事件初始化
     */
    @Override
    protected void initListeners() {
        // 关闭
        setNextVisible(false);
        // The close hint and the three text or button taps use plain listeners. The WeChat, switch
        // and send-code clicks below pass through throttleFirst(500 ms), so of taps at 0, 200 and
        // 600 ms only those at 0 and 600 reach their consumers.
        setLeftHintClickListener(new LoginCloseCallback(this));

        // 快速登录 - 1
        loginButton.setOnClickListener(new LoginSubmitClick(this));
        // 密码登录 - 2
        accountLoginTab.setOnClickListener(new PasswordLoginNavClick(this));
        // 邮箱注册 - 3
        emailRegisterLink.setOnClickListener(new OpenRegisterClickListener(this));
        // 微信登录 - 4
        RxView.clicks(wechatLoginButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxApiInitConsumer(this));
        // 切换 - 5
        RxView.clicks(switchClickArea)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new RememberPwdToggleConsumer(this));
        // 发送验证码 - 6
        RxView.clicks(verificationText)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneNumberSubmitConsumer(this));
    }

    /**
     * 弹出发送验证码的确认框
     */
    void showSendCodeDialog(String phone) {
        // The prompt shows the phone number appended to the message text. LoginVerifyCallback is
        // given the same number to act on when the user answers.
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(this, getString(R.string.checkPhoneNum), getString(R.string.sendVerifyCodeToThisPhoneNum) + phone);
        //回调-1
        dialog.setCallback(new LoginVerifyCallback(SettingsLoginDialogV2.this, phone));
        dialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, so coming back to this screen checks the stored fingerprint
        // credentials again.
        String fingerPrintAccount = PreferenceHelper.getString(getBaseContext(), "user_authenticate_name", "");
        String fingerPrintPassword = PreferenceHelper.getString(getBaseContext(), "user_authenticate", "");
        boolean isOpenFingerprint = PreferenceHelper.getBoolean(getBaseContext(), "is_open_fingerprint", false);

        // All four must hold: a stored account name, a stored password, the fingerprint switch on,
        // and FingerprintHelper reporting the device ready. If any one is missing, control goes to
        // the else branch.
        boolean canSkipAuth = !TextUtils.isEmpty(fingerPrintAccount)
                && !TextUtils.isEmpty(fingerPrintPassword)
                && isOpenFingerprint
                && FingerprintHelper.getInstance().isFingerprintReady(getBaseContext());
        if (canSkipAuth) {
            fingerprintDialog = new LoginFingerprintCallback(this, this, fingerPrintAccount, fingerPrintPassword);
            fingerprintDialog.setOnDismissListener(new LoginDismissListener(this));
            fingerprintDialog.startAuthentication();
        } else {
            // An incomplete fingerprint setup wipes the stored fingerprint login, so no
            // half-configured state remains.
            SafeSettingDialog.clearFingerprintLogin(getApplicationContext());
        }
    }


    @Override
    public void onLoginResult(LoginInfo loginInfo) {
        // Does not store the session here. The LoginInfo travels in the LOGIN_SUCCESS event to
        // onUIEventHandler, which hands it to onLoginInfo and then completeLogin.
        ToastUtils.showShortToast(this, getString(R.string.login_succeed));
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.LOGIN_SUCCESS, loginInfo));
    }

    @Override
    public void onFailure(VPanelThrowable e) {
        LoadingUtils.dismissLoading();

        // 账号失效时关闭指纹登录
        if (fingerprintDialog != null && e.getErrorCode() != null) {
            switch (e.getErrorCode()) {
                case UID_PWD_ERROR:
                case ACCOUNT_NOT_EXIST:
                case ACCOUNT_EXPIRED:
                case ACCOUNT_STATE_DISABLE:
                    SafeSettingDialog.clearFingerprintLogin(getBaseContext());
                    fingerprintDialog.dismiss();
                default:
                    break;
            }
        }
        showError(e);
    }

    /**
     * 显示错误
     */
    @MainThread
    private void showError(VPanelThrowable e) {
        Toast.makeText(SettingsLoginDialogV2.this, e.getErrorMessage(getApplicationContext()), Toast.LENGTH_SHORT).show();
    }

    /**
     * 登陆信息
     */
    @MainThread
    private void onLoginInfo(LoginInfo loginInfo) {
        // Clears the saved nickname before completing the login. The WeChat flow for an unbound
        // account writes a nickname instead.
        PreferenceHelper.putString(SettingsLoginDialogV2.this, "nick_name", "");// 清除昵称
        LogUtil.error("pj--登陆信息--loginInfo==" + loginInfo.toString());
        // 账号登陆
        completeLogin(loginInfo);
    }

    /**
     * 手机号输入框抖动
     */
    @MainThread
    final void onPermissionsReady() {
        // Uses the single cached shake animation that the verification input shares.
        phoneInput.startAnimation(getShakeAnimation());
    }

    /**
     * 验证码输入框抖动
     */
    @MainThread
    final void shakeVerificationInput() {
        verificationInput.startAnimation(getShakeAnimation());
    }

    /**
     * 得到抖动图像
     */
    private Animation getShakeAnimation() {
        // Loaded once and cached. CycleInterpolator(7) makes the shake move back and forth seven
        // times within one run of the animation.
        if (shakeAnimation != null) {
            return shakeAnimation;
        } else {
            shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            CycleInterpolator cycleInterpolator = new CycleInterpolator(7);
            shakeAnimation.setInterpolator(cycleInterpolator);
            return shakeAnimation;
        }
    }

    /**
     * 获取标题名称
     */
    @Override
    protected String getTitleText() {
        return getString(R.string.login_register);
    }

    /**
     * 微信登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerWechatLogin(WechatLoginEvent event) {
        // Only a code of 0 is acted on. Any other code leaves the screen unchanged and shows
        // nothing.
        if (event.getCode() == 0) {
            WechatUserInfo data = (WechatUserInfo) event.getData();
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setAccessToken(data.getAccessToken());
            // String concatenation turns the phone number into text for setCellPhone.
            loginInfo.setCellPhone("" + data.getPhoneNumber());
            loginInfo.setDisplayName(data.getDisplayName());
            loginInfo.setEmail(data.getEmail());
            loginInfo.setUserId(data.getUserId());
            LogUtil.debug("pj--handlerWechatLogin():LoginInfo:" + loginInfo.toString());
            // A bound account goes through the same LOGIN_SUCCESS path as a normal login. An
            // unbound one keeps the access token and nickname and opens BindTelActivity without
            // finishing this screen.
            if (data.isBind()) {
                EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.LOGIN_SUCCESS, loginInfo));
            } else {
                LoadingUtils.dismissLoading();
                //保存nickName
                PreferenceHelper.putString(SettingsLoginDialogV2.this, "nick_name", data.getNickName());
                UserSession.setAccessToken(loginInfo.getAccessToken());
                Intent intent = new Intent(SettingsLoginDialogV2.this, BindTelActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * 完善登陆
     */
    private void completeLogin(LoginInfo loginInfo) {
        // The session is stored first, so it is in place before the meeting screen starts or any
        // event is posted.
        saveLoginInfo(this, loginInfo);

        // An empty pendingAccount means no credentials were passed in. In that case
        // JoiningMeetingActivityV2 opens unless a SettingsDialog is showing, and then the new user
        // name is announced. Otherwise the pending account and password go out as the title and
        // summary of a TextInfoEvent.
        if (TextUtils.isEmpty(pendingAccount)) {
            if (!SettingsDialog.isShowing) {
                Intent intent = new Intent(SettingsLoginDialogV2.this, JoiningMeetingActivityV2.class);
                startActivity(intent);
            }
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_USERNAME, loginInfo));
        } else {
            TextInfoEvent infoEvent = new TextInfoEvent();
            infoEvent.setTitle(pendingAccount);
            infoEvent.setSummary(pendingPassword);
            EventBus.getDefault().post(infoEvent);
        }
        // Both branches end here: the loading indicator is dismissed and the screen closes.
        LoadingUtils.dismissLoading();
        finish();
    }

    /**
     * Stores the session; the other v2 login screens call it too, so a login is kept even when
     * this screen is not open.
     */
    static void saveLoginInfo(Context context, LoginInfo loginInfo) {
        UserSession.setAccessToken(loginInfo.getAccessToken());
        UserSession.setSessionToken(loginInfo.getUserId());
        UserSession.setUserId(loginInfo.getDisplayName());

        // 保存在sp中
        PreferenceHelper.putString(context.getApplicationContext(), "access_token", loginInfo.getAccessToken());
        PreferenceHelper.putString(context.getApplicationContext(), "user_id", loginInfo.getUserId());
        PreferenceHelper.putString(context.getApplicationContext(), "user_name", loginInfo.getDisplayName());
        PreferenceHelper.putString(context.getApplicationContext(), "phoneNum", loginInfo.getCellPhone());
        PreferenceHelper.putString(context.getApplicationContext(), "email", loginInfo.getEmail());
        // 指纹登录刷新
        SafeSettingDialog.refreshFingerprintState(context);
    }

    /**
     * 处理UI事件
     * <p>
     * 接收账号登录输出(finish并传递)
     * 1. 无数据或非LoginInfo，直接finish
     * 2. 传递LoginInfo,处理LoginInfo
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent uiEvent) {
        // Other event types are ignored. A LOGIN_SUCCESS with null or non-LoginInfo data just
        // closes the screen without saving anything. With a LoginInfo it runs the full
        // completeLogin path, which also finishes.
        if (uiEvent.getType() == UIEvent.EventBusMsgType.LOGIN_SUCCESS) {
            Object data = uiEvent.getData();
            if (data == null) {
                finish();
            } else if (!(data instanceof LoginInfo)) {
                finish();
            } else {
                onLoginInfo((LoginInfo) data);
            }
        }
    }

    /**
     * 关闭自身
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseLoginEvent(MarkerEventEcho externalEvent) {
        // Any MarkerEventEcho closes this screen. SettingsLoginDialogV2ByPwd posts one from its
        // onBackPressed.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.info("pj--SettingsLoginDialogV2 onDestroy()");
        // The null checks cover a destroy that happens before initViews or initData assigned these
        // fields. Each existing one has its pending requests cancelled.
        if (verificationText != null)
            verificationText.cancelRequests();
        if (loginPresenter != null)
            loginPresenter.cancelRequests();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
