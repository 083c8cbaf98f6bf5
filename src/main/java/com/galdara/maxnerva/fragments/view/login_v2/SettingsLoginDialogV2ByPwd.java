/*
 * Runs the account-and-password login screen. The account can be prefilled from the intent or from
 * a PHONE_OR_EMAIL_IS_REGISTERED event, and the login itself goes to the presenter. On success the
 * screen stores the session through SettingsLoginDialogV2.saveLoginInfo and posts LOGIN_SUCCESS,
 * which makes it finish itself. Back navigation posts MarkerEventDelta and MarkerEventEcho, and
 * MarkerEventEcho closes this screen and SettingsLoginDialogV2 wherever they subscribe. A static
 * flag, read through onEmailSent, tells whether an instance has been created and not yet
 * destroyed.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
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
import com.galdara.maxnerva.fragments.eventbus.MarkerEventDelta;
import com.galdara.maxnerva.fragments.eventbus.MarkerEventEcho;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.login.presenter.ResetPasswordPresenter;
import com.galdara.maxnerva.fragments.login.contract.DirectLoginContract;
import com.galdara.maxnerva.fragments.view.BaseSettingDialog;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsLoginDialogV2ByPwd extends BaseSettingDialog implements DirectLoginContract.View {
    /**
     * Intent extra key for the account that startWithAccount passes in. initData reads it back to
     * prefill the field.
     */
    private final static String ACCOUNT_KEY = "ACCOUNT";

    EditText accountInput;              // 用户名输入框
    EditText pwdInput;                  // 密码输入框
    private Button loginButton;                 // 登录
    private TextView emailRegisterLink;         // 邮箱注册
    private TextView verificationLoginLink;     // 快速登录
    private TextView forgetPwdLink;             // 忘记密码
    private Animation shakeAnimation;
    ResetPasswordPresenter loginPresenter;

    /**
     * Static, so it outlives any single instance. It is set in onCreate, cleared in onDestroy and
     * read by onEmailSent.
     */
    private static boolean active = false;

    private ImageView wechatLoginButton;
    ImageView pwdVisibilityIcon;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsLoginDialogV2ByPwd.class);
        context.startActivity(intent);
    }

    public static void startWithAccount(Context context, String account) {
        Intent intent = new Intent(context, SettingsLoginDialogV2ByPwd.class);
        intent.putExtra(ACCOUNT_KEY, account);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.login_content_v2_by_pwd;
    }

    @Override
    protected void initViews() {
        accountInput = (EditText) getContentContainer().findViewById(R.id.et_account);
        pwdInput = (EditText) getContentContainer().findViewById(R.id.et_pwd);
        loginButton = (Button) getContentContainer().findViewById(R.id.btn_login);
        forgetPwdLink = (TextView) getContentContainer().findViewById(R.id.tv_forget);
        verificationLoginLink = (TextView) getContentContainer().findViewById(R.id.tv_verification_login);
        emailRegisterLink = (TextView) getContentContainer().findViewById(R.id.tv_email_register);
        pwdVisibilityIcon = (ImageView) getContentContainer().findViewById(R.id.ivNewPwdVisi);
        wechatLoginButton = (ImageView) getContentContainer().findViewById(R.id.wechat_login);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        active = false;
        // The presenter is created only in initData, so it may still be null here.
        if (loginPresenter != null)
            loginPresenter.cancelRequests();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.d("TAG", "onBackPressed: ----------> ");
        // Both marker events are posted after the normal back handling. MarkerEventEcho reaches
        // handleCloseLoginEvent here and in SettingsLoginDialogV2, closing both screens.
        EventBus.getDefault().post(new MarkerEventDelta());
        EventBus.getDefault().post(new MarkerEventEcho());
    }

    @Override
    protected void initData() {
        loginPresenter = new ResetPasswordPresenter();
        loginPresenter.attachView(this);

        // accountInput must already be bound by initViews. A missing or empty extra leaves the
        // field blank.
        if (getIntent() != null) {
            String phoneOrEmail = getIntent().getStringExtra(ACCOUNT_KEY);
            if (!TextUtils.isEmpty(phoneOrEmail)) {
                accountInput.setText(phoneOrEmail);
            }
        }
    }

    @Override
    protected void initListeners() {
        setNextVisible(false);
        setLeftHintClickListener(new LoginPwdFinishCallback(SettingsLoginDialogV2ByPwd.this));

        loginButton.setOnClickListener(new LoginClickListener(SettingsLoginDialogV2ByPwd.this));
        verificationLoginLink.setOnClickListener(new CloseClickListener(SettingsLoginDialogV2ByPwd.this));
        forgetPwdLink.setOnClickListener(new ForgetPwdClickListener(SettingsLoginDialogV2ByPwd.this));
        emailRegisterLink.setOnClickListener(new RegisterEmailClickListener(SettingsLoginDialogV2ByPwd.this));

        // Clicks pass throttleFirst(500 ms) and then PwdVisibleFilter, so
        // LoginPwdVisibilityConsumer sees only the taps the filter accepts.
        RxView.clicks(pwdVisibilityIcon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new PwdVisibleFilter(SettingsLoginDialogV2ByPwd.this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginPwdVisibilityConsumer(SettingsLoginDialogV2ByPwd.this));

        RxView.clicks(wechatLoginButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxApiConsumer(SettingsLoginDialogV2ByPwd.this));
    }

    @Override
    public void onLoginResult(LoginInfo loginInfo) {
        ToastUtils.showShortToast(this, getString(R.string.login_succeed));
        // Unlike SettingsLoginDialogV2.onLoginResult, this stores the session before posting. The
        // data is saved here whether or not another screen handles the event.
        SettingsLoginDialogV2.saveLoginInfo(this, loginInfo);
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.LOGIN_SUCCESS, loginInfo));
    }

    @Override
    public void onFailure(VPanelThrowable e) {
        LoadingUtils.dismissLoading();
        // Only shows the localized message. No field is shaken or cleared.
        Toast.makeText(SettingsLoginDialogV2ByPwd.this, e.getErrorMessage(getApplicationContext()), Toast.LENGTH_SHORT).show();
    }

    @MainThread
    final void onPermissionsReady() {
        // Shakes the account field with the cached animation.
        accountInput.startAnimation(getShakeAnimation());
    }

    @MainThread
    final void shakePwdInput() {
        pwdInput.startAnimation(getShakeAnimation());
    }

    private Animation getShakeAnimation() {
        if (shakeAnimation != null) {
            return shakeAnimation;
        } else {
            shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            // The same seven-cycle shake as the other v2 screens, loaded once per instance.
            CycleInterpolator cycleInterpolator = new CycleInterpolator(7);
            shakeAnimation.setInterpolator(cycleInterpolator);
            return shakeAnimation;
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.login);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent uiEvent) {
        if (uiEvent.getType() == UIEvent.EventBusMsgType.LOGIN_SUCCESS) {
            finish();
        } else if (uiEvent.getType() == UIEvent.EventBusMsgType.PHONE_OR_EMAIL_IS_REGISTERED) {
            String phoneOrEmail = (String) uiEvent.getData();
            if (!TextUtils.isEmpty(phoneOrEmail)) {
                accountInput.setText(phoneOrEmail);
                accountInput.setSelection(phoneOrEmail.length());
            }
        }
    }

    /**
     * 关闭自身
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCloseLoginEvent(MarkerEventEcho externalEvent) {
        finish();
    }

    public static boolean onEmailSent() {
        // True from an instance's onCreate until its onDestroy.
        return active;
    }
}
