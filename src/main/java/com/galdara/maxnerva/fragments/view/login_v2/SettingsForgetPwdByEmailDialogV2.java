/*
 * Runs the password-reset-by-email screen as an activity built on BaseSettingDialog. initViews
 * binds the layout's fields and attaches a UserIdRegisterPresenter, and initListeners connects
 * each clickable view to a separate listener object that receives this activity. Every click
 * stream is throttled to 500 ms. The presenter reports back through the LoginContract.View
 * methods: a confirmed email opens a confirmation dialog, and a login result is saved and posted
 * as LOGIN_SUCCESS on EventBus. handleUiEvent finishes the screen when that event is delivered,
 * and onDestroy cancels the outstanding requests of both the presenter and the verification view.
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
import com.galdara.maxnerva.fragments.login.contract.LoginContract;
import com.galdara.maxnerva.fragments.login.presenter.UserIdRegisterPresenter;
import com.galdara.maxnerva.fragments.view.BaseSettingDialog;
import com.galdara.maxnerva.fragments.view.ConfirmCancelDialog;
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

public class SettingsForgetPwdByEmailDialogV2 extends BaseSettingDialog implements LoginContract.View {
    private Button registerButton;
    private TextView forgetPwdByPhoneText;
    EditText emailEditText;
    CustomVerificationTextView verificationTextView;
    EditText verificationCodeEdit;
    EditText passwordEdit;
    ImageView eyeImage;
    ImageView verifyEyeImage;
    EditText verifyPasswordEdit;

    /**
     * Created and attached in initViews. onDestroy calls cancelRequests on it.
     */
    UserIdRegisterPresenter presenter;
    private Animation shakeAnimation;
    /**
     * The three pending fields are package-private and are never written in this class, so only
     * same-package code such as the listener classes can set them.
     */
    String pendingInput;
    String pendingCode;
    String pendingPassword;

    /**
     * Launches this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingsForgetPwdByEmailDialogV2.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_forget_pwd_by_email_v2;
    }

    @Override
    protected void initViews() {
        // All lookups go through the content container from the base class, so the ids must exist
        // in layout_forget_pwd_by_email_v2.
        emailEditText = getContentContainer().findViewById(R.id.et_email);
        verificationTextView = getContentContainer().findViewById(R.id.tv_verification);
        verificationCodeEdit = getContentContainer().findViewById(R.id.et_verification);
        passwordEdit = getContentContainer().findViewById(R.id.et_pwd);
        eyeImage = getContentContainer().findViewById(R.id.img_eye);
        verifyEyeImage = getContentContainer().findViewById(R.id.img_verify_eye);
        verifyPasswordEdit = getContentContainer().findViewById(R.id.et_verify_pwd);
        registerButton = getContentContainer().findViewById(R.id.btn_register);
        forgetPwdByPhoneText = getContentContainer().findViewById(R.id.tv_forget_pwd_by_phone);
        // Hides the base dialog's next control, because submission on this screen goes through
        // registerButton.
        setNextVisible(false);

        presenter = new UserIdRegisterPresenter();
        // After this call the presenter can deliver results to the contract methods below.
        presenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setLeftHintClickListener(new ForgetPwdFinishCallback(this));
        // throttleFirst passes the first click and drops any others for the next 500 ms. Taps at 0
        // ms and 300 ms give one submit, and a third tap at 600 ms gives a second submit.
        RxView.clicks(registerButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForgetPwdSubmitConsumer(this));

        // The two eye icons each get their own toggle object, one for the password field and one
        // for the confirm field.
        RxView.clicks(eyeImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmailPwdVisibilityToggle(this));

        RxView.clicks(verifyEyeImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmailConfirmPwdVisibilityToggle(this));

        // Code requests start from the verification view itself, with the same 500 ms throttle.
        RxView.clicks(verificationTextView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmailSendCodeClick(this));

        // Despite the field name, this link opens the phone-based reset flow through
        // GoToPhoneResetAction.
        RxView.clicks(forgetPwdByPhoneText)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GoToPhoneResetAction(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.forgotPwd);
    }

    /**
     * The message joins the sendVerifyCodeToThisEmail string with the trimmed text of the email
     * field. The dialog callback receives that same trimmed email.
     */
    private void onEmailSent() {
        final String email = emailEditText.getText().toString().trim();
        final ConfirmCancelDialog dialog = new ConfirmCancelDialog(this, getString(R.string.check_email),
                getString(R.string.sendVerifyCodeToThisEmail) + email);
        dialog.setCallback(new EmailResetVerifyCallback(this, email));
        dialog.show();
    }

    @MainThread
    final void onPermissionsReady() {
        // Shakes the email field.
        emailEditText.startAnimation(getShakeAnimation());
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
     * Loaded once and then reused by all four shake methods. CycleInterpolator(7) plays the shake
     * curve seven times within one run of the animation.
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
        // super runs first, and then requests are cancelled. The null checks cover the case where
        // initViews never assigned these fields.
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelRequests();
        }
        if (verificationTextView != null) {
            verificationTextView.cancelRequests();
        }
    }

    @Override
    public void onUserIdChecked(UserIdIsExistInfo userIdIsExistInfo, String email) {
        // Loading is dismissed first, so both branches clear it.
        LoadingUtils.dismissLoading();
        // If the email is not bound to an account, a toast is shown and no dialog opens. The
        // dialog text comes from the field's current text, not from the email argument.
        if (!userIdIsExistInfo.isExist()) {
            ToastUtils.showShortToast(this, getString(R.string.This_mailbox_has_not_been_bound_account));
            return;
        }
        onEmailSent();
    }

    @Override
    public void onFailure(VPanelThrowable vPanelThrowable) {
        // Same handling as onError: dismiss the loading indicator and show the error's message.
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    @Override
    public void onLoginResult(LoginInfo loginInfo) {
        // Saves the login info first and then broadcasts LOGIN_SUCCESS with it as the payload.
        SettingsLoginDialogV2.saveLoginInfo(this, loginInfo);
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.LOGIN_SUCCESS, loginInfo));
    }

    @Override
    public void onError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUiEvent(UIEvent event) {
        if (event.getType() == UIEvent.EventBusMsgType.LOGIN_SUCCESS) {
            finish();
        }
    }
}
