/*
 * Runs the password-reset-by-phone screen as an activity built on BaseSettingDialog, and it
 * mirrors the email version. initViews binds the phone layout and attaches an
 * EmailRegisterPresenter that reports through PhoneRegisterContract.View. initListeners gives each
 * clickable view a throttled click stream and its own listener object holding this activity. A
 * confirmed phone number opens a confirmation dialog, and a login result is saved and broadcast as
 * LOGIN_SUCCESS. handleUiEvent closes the screen when that event arrives, and onDestroy cancels
 * requests held by the presenter and by the verification view.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.MainThread;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.login.contract.PhoneRegisterContract;
import com.galdara.maxnerva.fragments.login.presenter.EmailRegisterPresenter;
import com.galdara.maxnerva.fragments.view.BaseSettingDialog;
import com.galdara.maxnerva.fragments.view.ConfirmCancelDialog;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsForgetPwdByPhoneDialogV2 extends BaseSettingDialog implements PhoneRegisterContract.View {
    private Button registerButton;
    private TextView forgetPwdByPhoneText;
    EditText phoneEditText;
    CustomVerificationTextView verificationTextView;
    EditText verificationCodeEdit;
    EditText passwordEdit;
    ImageView eyeImage;
    ImageView verifyEyeImage;
    EditText verifyPasswordEdit;

    /**
     * Created in initViews and cancelled in onDestroy. Its results come back through the
     * PhoneRegisterContract.View methods.
     */
    EmailRegisterPresenter presenter;
    private Animation shakeAnimation;
    /**
     * These are package-private and are not assigned anywhere in this class, so they are left to
     * same-package classes to fill.
     */
    String pendingInput;
    String pendingCode;
    String pendingPassword;

    /**
     * Plain start with no intent extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingsForgetPwdByPhoneDialogV2.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_forget_pwd_by_phone_v2;
    }

    @Override
    protected void initViews() {
        // These ids are looked up in the content container, so they must exist in
        // layout_forget_pwd_by_phone_v2.
        phoneEditText = getContentContainer().findViewById(R.id.et_phone);
        verificationTextView = getContentContainer().findViewById(R.id.tv_verification);
        verificationCodeEdit = getContentContainer().findViewById(R.id.et_verification);
        passwordEdit = getContentContainer().findViewById(R.id.et_pwd);
        eyeImage = getContentContainer().findViewById(R.id.img_eye);
        verifyEyeImage = getContentContainer().findViewById(R.id.img_verify_eye);
        verifyPasswordEdit = getContentContainer().findViewById(R.id.et_verify_pwd);
        registerButton = getContentContainer().findViewById(R.id.btn_register);
        forgetPwdByPhoneText = getContentContainer().findViewById(R.id.tv_forget_pwd_by_phone);
        // The next control stays hidden, and registerButton triggers submission instead.
        setNextVisible(false);

        presenter = new EmailRegisterPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setLeftHintClickListener(new PhoneResetFinishCallback(this));
        // With throttleFirst at 500 ms, taps at 0 ms and 400 ms produce one submit and a tap at
        // 700 ms produces another.
        RxView.clicks(registerButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneResetSubmitClick(this));

        // Each eye icon has its own toggle, covering the password field and the confirm field
        // respectively.
        RxView.clicks(eyeImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhonePwdVisibilityToggle(this));

        RxView.clicks(verifyEyeImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneConfirmPwdVisibilityToggle(this));

        // Tapping the verification view starts a code request through PhoneSendCodeClick.
        RxView.clicks(verificationTextView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneSendCodeClick(this));

        // On this screen the link opens the email-based reset through GoToEmailResetAction.
        RxView.clicks(forgetPwdByPhoneText)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GoToEmailResetAction(this));
    }

    @Override
    protected String getTitleText() {
        return this.getString(R.string.forgotPwd);
    }

    /**
     * The local named email actually holds the trimmed phone-field text. It is appended to the
     * sendVerifyCodeToThisPhoneNum string and handed to the dialog callback.
     */
    private void onEmailSent() {
        final String email = phoneEditText.getText().toString().trim();
        final ConfirmCancelDialog dialog = new ConfirmCancelDialog(this,
                getString(R.string.checkPhoneNum),
                this.getString(R.string.sendVerifyCodeToThisPhoneNum) + email);
        dialog.setCallback(new PhoneResetVerifyCallback(this, email));
        dialog.show();
    }

    @MainThread
    final void onPermissionsReady() {
        // Shakes the phone field.
        phoneEditText.startAnimation(getShakeAnimation());
    }

    @MainThread
    final void shakeVerificationField() {
        verificationCodeEdit.startAnimation(getShakeAnimation());
    }

    @MainThread
    final void shakePasswordField() {
        passwordEdit.startAnimation(getShakeAnimation());
    }

    @MainThread
    final void shakeVerifyPasswordField() {
        verifyPasswordEdit.startAnimation(getShakeAnimation());
    }

    /**
     * Built on first use and shared by all four shake methods. The interpolator repeats the shake
     * curve seven times in one run.
     */
    private Animation getShakeAnimation() {
        if (shakeAnimation != null) return shakeAnimation;
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        CycleInterpolator cycleInterpolator = new CycleInterpolator(7);
        shakeAnimation.setInterpolator(cycleInterpolator);
        return shakeAnimation;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the null checks cover fields that initViews never set.
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelRequests();
        }
        if (verificationTextView != null) {
            verificationTextView.cancelRequests();
        }
    }

    @Override
    public void onPhoneNumChecked(PhoneNumIsExistInfo phoneNumIsExistInfo, String phone) {
        // Dismissing first means the loading indicator clears whether or not the number exists.
        LoadingUtils.dismissLoading();
        // An unregistered number shows unExistPhoneNum and stops there. Otherwise the dialog reads
        // the phone field again rather than using the phone argument.
        if (!phoneNumIsExistInfo.isExist()) {
            ToastUtils.showShortToast(this, this.getString(R.string.unExistPhoneNum));
            return;
        }
        onEmailSent();
    }

    @Override
    public void onFailure(VPanelThrowable throwable) {
        // Handled exactly like onError.
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Override
    public void onLoginResult(LoginInfo loginInfo) {
        // The login info is saved before LOGIN_SUCCESS is posted, so the data is stored by the
        // time any subscriber receives the event.
        SettingsLoginDialogV2.saveLoginInfo(this, loginInfo);
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.LOGIN_SUCCESS, loginInfo));
    }

    @Override
    public void onError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUiEvent(UIEvent event) {
        if (event.getType() == UIEvent.EventBusMsgType.LOGIN_SUCCESS) {
            finish();
        }
    }
}
