/*
 * Runs email registration: the user enters an email, requests a code, types the code and a
 * password twice, agrees to the terms and registers. Sending a code takes two steps. The
 * presenter's user-id check answers in onUserIdChecked, which either warns that the email is
 * already registered or asks for confirmation before SendEmailCodeCallback receives the email. On
 * success the screen stores the session through SettingsLoginDialogV2.saveLoginInfo and posts
 * LOGIN_SUCCESS, and its own handleUiEvent closes it on that event.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.MainThread;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.login.presenter.SmsRegisterPresenter;
import com.galdara.maxnerva.fragments.login.contract.UserIdCheckContract;
import com.galdara.maxnerva.fragments.view.BaseSettingDialog;
import com.galdara.maxnerva.fragments.view.ConfirmCancelDialog;
import com.galdara.maxnerva.fragments.view.MultipleTextViewGroup;
import com.galdara.maxnerva.fragments.view.WarningDialog;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邮箱注册
 */
public class SettingsRegisterByEmailDialogV2 extends BaseSettingDialog implements UserIdCheckContract.View {

    EditText emailInput;                        // 邮箱输入框
    CustomVerificationTextView verificationText;   // 发送验证码按钮
    EditText verificationInput;                 // 验证码输入框
    EditText pwdInput;                          // 密码输入框
    EditText verifyPwdInput;                    // 密码确认
    ImageView pwdEyeIcon;                       // 密码可见
    ImageView verifyPwdEyeIcon;                 // 密码可见
    Button registerButton;                      // 注册

    ImageView switchIcon;
    private View switchClickArea;               // 切换框

    MultipleTextViewGroup readAgreeGroup;       // 同意显示

    /**
     * Created and attached in initViews, since initData is empty here.
     */
    SmsRegisterPresenter registerPresenter;         // 注册

    private Animation shakeAnimation;

    String savedEmail;
    String savedPassword;
    String savedCode;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsRegisterByEmailDialogV2.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_register_by_email_v2;
    }

    @Override
    protected void initViews() {
        emailInput = (EditText) getContentContainer().findViewById(R.id.et_email);
        verificationText = (CustomVerificationTextView) getContentContainer().findViewById(R.id.tv_verification);
        verificationInput = (EditText) getContentContainer().findViewById(R.id.et_verification);
        pwdInput = (EditText) getContentContainer().findViewById(R.id.et_pwd);
        pwdEyeIcon = (ImageView) getContentContainer().findViewById(R.id.img_eye);
        verifyPwdEyeIcon = (ImageView) getContentContainer().findViewById(R.id.img_verify_eye);
        verifyPwdInput = (EditText) getContentContainer().findViewById(R.id.et_verify_pwd);
        registerButton = (Button) getContentContainer().findViewById(R.id.btn_register);
        switchClickArea = getContentContainer().findViewById(R.id.ivSwitch_click);
        switchIcon = (ImageView) getContentContainer().findViewById(R.id.ivSwitch);
        // Starts selected, the same default as the switch on the phone login screen.
        switchIcon.setSelected(true);
        readAgreeGroup = (MultipleTextViewGroup) getContentContainer().findViewById(R.id.tv_read_and_agree);

        // Unlike the login screens, this screen hides the next button, creates the presenter and
        // installs the agreement listeners all inside initViews.
        setNextVisible(false);

        registerPresenter = new SmsRegisterPresenter();
        registerPresenter.attachView(SettingsRegisterByEmailDialogV2.this);

        readAgreeGroup.getViewTreeObserver().addOnGlobalLayoutListener(new AgreementTextLayoutListener(this));
        readAgreeGroup.setOnMultipleTVItemClickListener(new AgreementClickListener(SettingsRegisterByEmailDialogV2.this));

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        // Every click source below passes through throttleFirst(500 ms): of taps at 0, 300 and 700
        // ms, only those at 0 and 700 get through.
        setLeftHintClickListener(new RegisterFinishCallback(this));

        // 注册按钮点击
        RxView.clicks(registerButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterSubmitConsumer(this));

        // 同意事项点击
        RxView.clicks(switchClickArea)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterAgreementToggleConsumer(this));

        // 密码可见
        RxView.clicks(pwdEyeIcon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterPwdVisibilityConsumer(this));

        // 确认密码可见
        RxView.clicks(verifyPwdEyeIcon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterConfirmPwdVisibilityConsumer(this));

        // 发送邮件
        RxView.clicks(verificationText)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmailCodeSendConsumer(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.string_register_by_email);
    }

    /**
     * 发送邮件
     */
    private void onEmailSent() {
        // 获取邮件
        String email = emailInput.getText().toString().trim();
        // 弹出框给予确认
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(this, getString(R.string.check_email), getString(R.string.sendVerifyCodeToThisEmail) + email);
        dialog.setCallback(new SendEmailCodeCallback(this, email));
        dialog.show();
    }

    /**
     * 邮箱输入框抖动
     */
    @MainThread
    final void onPermissionsReady() {
        // Shakes the email field with the cached animation.
        emailInput.startAnimation(getShakeAnimation());
    }

    /**
     * 验证码错误
     */
    @MainThread
    final void shakeVerificationInput() {
        verificationInput.startAnimation(getShakeAnimation());
    }

    /**
     * 密码错误
     */
    @MainThread
    final void shakePwdInput() {
        pwdInput.startAnimation(getShakeAnimation());
    }

    /**
     * 确认密码错误
     */
    @MainThread
    final void shakeVerifyPwdInput() {
        verifyPwdInput.startAnimation(getShakeAnimation());
    }


    private Animation getShakeAnimation() {
        if (shakeAnimation != null) {
            return shakeAnimation;
        } else {
            // Loaded once and reused by all four shake methods, with seven back-and-forth cycles
            // per run.
            shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            CycleInterpolator cycleInterpolator = new CycleInterpolator(7);
            shakeAnimation.setInterpolator(cycleInterpolator);
            return shakeAnimation;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before initViews bound the views and
        // created the presenter.
        if (registerPresenter != null)
            registerPresenter.cancelRequests();
        if (verificationText != null)
            verificationText.cancelRequests();
    }

    @Override
    public void onUserIdChecked(UserIdIsExistInfo userIdIsExistInfo, String userId) {
        // Loading is dismissed before either branch, so the warning or the confirmation appears
        // without the indicator.
        LoadingUtils.dismissLoading();
        // 如果已经注册，就弹出对话框，给予友好再次选择
        if (userIdIsExistInfo.isExist()) {
            WarningDialog warningDialog = new WarningDialog(this, getString(R.string.thisEmailIsRegisteredLoginByVerifyCode));
            warningDialog.setCallback(new EmailRegisteredCallback(this, userId));
            warningDialog.show();
        } else {
            onEmailSent();
        }
    }

    @Override
    public void onError(VPanelThrowable e) {
        // Does the same as onFailure: dismisses loading and shows the localized message.
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, e.getErrorMessage(this));
    }

    /**
     * 注册成功
     */
    @Override
    public void onLoginResult(LoginInfo loginInfo) {
        ToastUtils.showShortToast(this, getString(R.string.registerSucceed));

        // Stores the session before posting, so a successful registration leaves the user logged
        // in. The post then reaches handleUiEvent, which closes this screen.
        SettingsLoginDialogV2.saveLoginInfo(this, loginInfo);
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.LOGIN_SUCCESS, loginInfo));
    }

    @Override
    public void onFailure(VPanelThrowable e) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, e.getErrorMessage(this));
    }

    /**
     * 处理登陆结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUiEvent(UIEvent uiEvent) {
        // Closes on any LOGIN_SUCCESS, including one posted by another login screen. Other event
        // types are ignored.
        if (uiEvent.getType() == UIEvent.EventBusMsgType.LOGIN_SUCCESS) {
            finish();
        }
    }
}
