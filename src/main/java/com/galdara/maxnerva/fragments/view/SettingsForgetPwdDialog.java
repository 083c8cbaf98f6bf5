/*
 * Runs a three-step password reset keyed by phone number inside one settings dialog by swapping
 * layouts in a single content container. Step one checks the number, step two takes a verification
 * code with a 60-second resend countdown, and step three takes a new password. ForgetPwdPresenter
 * performs the requests and calls back through ForgetPwdByPhoneContract.View; each callback
 * dismisses the loading indicator and either toasts an error or switches layouts. Unlike the email
 * flow, a permissions error returns to step two while a verify error only shows a toast, no
 * LOGIN_SUCCESS event is posted on success, and step three shows the session user id.
 */
package com.galdara.maxnerva.fragments.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.ResetPwdSuccessEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoiningMeetingActivityV2;
import com.galdara.maxnerva.fragments.settings.ForgetPwdPresenter;
import com.galdara.maxnerva.fragments.login.settings.ForgetPwdByPhoneContract;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

public class SettingsForgetPwdDialog extends BaseSettingDialog implements ForgetPwdByPhoneContract.View {
    /**
     * Key of the Intent's Bundle extra from which onCreate reads the login_state flag.
     */
    public static final String SETTING_FORGET_PWD_KEY = "setting_forget_pwd_key";
    TextView findPwdView;

    ForgetPwdPresenter presenter;
    /**
     * Step-one layout, kept so restoreStepOne can re-add the same view object after step two has
     * replaced it.
     */
    private View originalView;

    //第一步
    EditText phoneInput;

    //第二步
    private View stepTwoView;
    TextView countDownView;
    EditText verifyCodeInput;

    /**
     * Phone number confirmed in step one; showStepTwo sets it and the confirm dialog appends it to
     * its message.
     */
    String phone;
    boolean codeSent;
    private CountDownTimer countDownTimer;
    boolean resetting;

    //第三步
    private TextView accountView;
    TextView saveButton;
    EditText newPwdInput;
    EditText confirmPwdInput;
    ImageView newPwdVisibilityIcon;
    ImageView confirmPwdVisibilityIcon;

    String accessToken;

    /**
     * false unless the launching Intent sets the flag, because Bundle.getBoolean returns false for
     * a missing key.
     */
    boolean loginState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra(SETTING_FORGET_PWD_KEY);
            if (bundle != null) {
                loginState = bundle.getBoolean("login_state");
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.forget_pwd_step1;
    }

    @Override
    protected void initViews() {
        // The lookups only succeed while the step-one layout is in the container; restoreStepOne
        // re-adds it before calling here again.
        phoneInput = getContentContainer().findViewById(R.id.etPhoneNum);
        findPwdView = getContentContainer().findViewById(R.id.tv_find_pwd);
        FrameLayout frameLayout = getContentContainer();
        // The first child of the container is remembered as step one; an empty container leaves
        // originalView as it was.
        if (frameLayout.getChildCount() != 0) {
            originalView = frameLayout.getChildAt(0);
        }
        setNextVisible(true);

        // A new presenter is built and attached on every call, including the repeat call from
        // restoreStepOne.
        presenter = new ForgetPwdPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListeners() {
        setNextClickListener(new PhoneResetSubmitCallback(this));
        setLeftHintClickListener(new ForgetPwdFinishListener(this));
        // throttleFirst passes one click and drops others within 500 ms; the filter then gates the
        // click before the consumer.
        RxView.clicks(findPwdView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new ForgetPwdPanelVisibleFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OpenEmailForgetPwdConsumer(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.forgotPwd);
    }

    @Override
    public void onPhoneExist(PhoneNumIsExistInfo phoneNumIsExistInfo, String phone) {
        LoadingUtils.dismissLoading();
        // Only a number the server reports as existing moves on to step two; otherwise the dialog
        // stays on step one and shows a toast.
        if (!phoneNumIsExistInfo.isExist()) {
            ToastUtils.showShortToast(this, getString(R.string.unExistPhoneNum));
        } else {
            showStepTwo(phone);
        }
    }

    @Override
    public void onPhoneExistError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    @Override
    public void onEmailSent() {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, getString(R.string.sendMsgSucceed));
        // The countdown starts only after the send succeeds, so a failed send leaves the resend
        // view clickable.
        startCountDown();
    }

    @Override
    public void onSmsSendError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    public void showStepTwo(String phone) {
        this.phone = phone;
        FrameLayout frameLayout = getContentContainer();
        // Clearing the container detaches the step-one view, so restoreStepOne can add it back
        // without a parent conflict.
        if (frameLayout.getChildCount() != 0) {
            frameLayout.removeAllViews();
        }
        // attachToRoot is false so the container only supplies layout params; the view is then
        // added and kept in stepTwoView.
        stepTwoView = LayoutInflater.from(this).inflate(R.layout.forget_pwd_step2, frameLayout, false);
        frameLayout.addView(stepTwoView);
        initStepTwoViews();
        bindStepTwoEvents();
    }

    @Override
    public void onResetPasswordSuccess(LoginInfo loginInfo) {
        // Here the session is saved before permissions are requested, so the permissions call runs
        // with the new token already stored.
        accessToken = loginInfo.getAccessToken();
        saveLoginInfo(loginInfo);
        presenter.requestPermissions();
    }

    private void saveLoginInfo(LoginInfo loginInfo) {
        UserSession.setAccessToken(loginInfo.getAccessToken());
        UserSession.setSessionToken(loginInfo.getUserId());
        UserSession.setUserId(loginInfo.getDisplayName());
        PreferenceHelper.putString(SettingsForgetPwdDialog.this, "access_token", loginInfo.getAccessToken());
        PreferenceHelper.putString(SettingsForgetPwdDialog.this, "user_id", loginInfo.getUserId());
        PreferenceHelper.putString(SettingsForgetPwdDialog.this, "user_name", loginInfo.getDisplayName());
        PreferenceHelper.putString(SettingsForgetPwdDialog.this, "email", loginInfo.getEmail());
        PreferenceHelper.putString(SettingsForgetPwdDialog.this, "phoneNum", loginInfo.getCellPhone());
        // Fingerprint state is refreshed once the new session values are stored.
        SafeSettingDialog.refreshFingerprintState(getBaseContext());
    }

    @Override
    public void onResetPasswordError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    @Override
    public void onDone() {
        LoadingUtils.dismissLoading();
        // A verified code leads to the new-password step.
        showStepThree();
    }

    @MainThread
    private void showStepThree() {
        FrameLayout frameLayout = getContentContainer();
        if (frameLayout.getChildCount() != 0) {
            frameLayout.removeAllViews();
        }
        // Step three is inflated fresh each time and not kept, so returning here starts with empty
        // password fields.
        frameLayout.addView(LayoutInflater.from(this).inflate(R.layout.forget_pwd_step3, frameLayout, false));
        initStepThreeViews();
        // Must follow initStepThreeViews, which sets the label to next; otherwise the label would
        // not read skip.
        setNextText(getString(R.string.skip));
        bindStepThreeEvents();
        // Shows the user id currently held by UserSession, not the phone number from step one.
        accountView.setText(UserSession.getUserId());
    }

    @Override
    public void onVerifyError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        // Unlike onPermissionError, this stays on the current step and only shows the toast.
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    @Override
    public void onPermissionsReady() {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, getString(R.string.resetPwdSucceed));

        EventBus.getDefault().post(new ResetPwdSuccessEvent());
            startActivity(new Intent(this, JoiningMeetingActivityV2.class));
            // Reset-success is posted and the meeting screen started before finishWithSuccess
            // closes this dialog.
            finishWithSuccess();
    }

    @Override
    public void onPermissionError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
        // The kept step-two view is re-added and its handlers bound again, so the user returns to
        // code entry.
        restoreStepTwo();
    }

    @MainThread
    private void startCountDown() {
        countDownView.setClickable(false);
        // The resend view is disabled and given a fixed text colour for the duration of the timer.
        countDownView.setTextColor(Color.parseColor("#B2B2B2"));
        int millisInFuture = 60 * 1000;
        // 60 * 1000 gives 60000 ms with 1000 ms ticks, about 60 ticks; the one-element array holds
        // 60000 in a slot the timer object can change.
        countDownTimer = new PhoneVerifyCodeCountdownTimer(this, millisInFuture, 1000, new int[]{millisInFuture});
        countDownTimer.start();
    }

    private void initStepTwoViews() {
        countDownView = getContentContainer().findViewById(R.id.tvCountDown);
        verifyCodeInput = getContentContainer().findViewById(R.id.etEnterVerif);
    }

    private void initStepThreeViews() {
        accountView = getContentContainer().findViewById(R.id.tvAccount);
        saveButton = getContentContainer().findViewById(R.id.tvSave);
        newPwdInput = getContentContainer().findViewById(R.id.etNewPwd);
        confirmPwdInput = getContentContainer().findViewById(R.id.etConfirmPwd);
        newPwdVisibilityIcon = getContentContainer().findViewById(R.id.ivNewPwdVisi);
        confirmPwdVisibilityIcon = getContentContainer().findViewById(R.id.ivConfirmPwdVisi);
        // Sets next here; showStepThree overwrites it with skip right after.
        setNextText(getString(R.string.next));
    }

    private void bindStepThreeEvents() {
        RxView.clicks(saveButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new PhoneFieldShownPredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhonePasswordResetConsumer(this));
        // The next handler is replaced for step three, where the button is labelled skip.
        setNextClickListener(new ForgetPwdJoinMeetingAction(this));
        RxView.clicks(newPwdVisibilityIcon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new NewPwdEyeVisibleFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewPwdVisibilityToggle(this));
        RxView.clicks(confirmPwdVisibilityIcon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new ConfirmPwdEyeVisibleFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmPwdVisibilityToggle(this));
        setLeftHintClickListener(new ForgetPwdRetryListener(this));
    }

    private void bindStepTwoEvents() {
        // Called on each entry to step two, including restoreStepTwo, so the step-two handlers are
        // installed again each time.
        RxView.clicks(countDownView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new ForgetPwdSubmitVisibleFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ForgetPwdRestartTimerConsumer(this));
        setNextClickListener(new VerifyCodeSubmitListener(this));
        setLeftHintClickListener(new ForgetPwdResetListener(this));
    }

    @MainThread
    final void showConfirmPhoneDialog() {
        ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(this, getString(R.string.checkPhoneNum),
                getString(R.string.sendVerifyCodeToThisPhoneNum) + phone);
        confirmDialog.setCallback(new VerifyCodeSendListener(this));
        confirmDialog.show();
    }

    @MainThread
    final void restoreStepOne() {
        FrameLayout frameLayout = getContentContainer();
        if (frameLayout.getChildCount() != 0) {
            frameLayout.removeAllViews();
            // Dropping the step-two view means the next showStepTwo inflates a new view with an
            // empty code field.
            stepTwoView = null;
        }
        frameLayout.addView(originalView);
        // initViews re-finds the widgets in the re-added step-one view and initListeners binds its
        // handlers again; the countdown is then cancelled.
        initViews();
        initListeners();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @MainThread
    final void restoreStepTwo() {
        FrameLayout frameLayout = getContentContainer();
        if (frameLayout.getChildCount() != 0) {
            frameLayout.removeAllViews();
        }
        // Re-adds the same step-two view object, so the code typed before is still there.
        frameLayout.addView(stepTwoView);
        initStepTwoViews();
        setNextText(getString(R.string.next));
        bindStepTwoEvents();
    }


    private void finishWithSuccess() {
        //骨架页 关闭
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        // Clears the fingerprint login before finishing, on the same path where saveLoginInfo
        // refreshed fingerprint state.
        SafeSettingDialog.clearFingerprintLogin(getBaseContext());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // On destroy, pending presenter requests are cancelled and any countdown that was started
        // is stopped.
        presenter.cancelRequests();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
