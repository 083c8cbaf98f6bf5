/*
 * Runs a three-step password reset by email inside one settings dialog by swapping layouts in a
 * single content container. Step one takes the email, step two takes a verification code with a
 * resend countdown, and step three takes a new password. A ForgetPwdByEmailPresenter does the
 * requests and answers through the ForgetPwdByEmailContract.View callbacks below, which dismiss
 * the loading indicator, toast errors and move between steps. Click handlers are separate objects
 * built with this dialog, and fields without private are package-visible to them. After a
 * successful reset the login info is stored and permissions are requested; the meeting screen
 * opens and the dialog closes only once permissions arrive.
 */
package com.galdara.maxnerva.fragments.view;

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
import com.galdara.maxnerva.fragments.login.settings.ForgetPwdByEmailContract;
import com.galdara.maxnerva.fragments.login.settings.ForgetPwdByEmailPresenter;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

public class SettingsForgetPwdByEmailDialog extends BaseSettingDialog implements ForgetPwdByEmailContract.View {
    /**
     * Key of the Intent's Bundle extra from which onCreate reads the login_state flag.
     */
    public static final String SETTING_FORGET_PWD_KEY = "setting_forget_pwd_key";

    TextView findPwdView;

    /**
     * Step-one layout, kept so restoreStepOne can put the same view object back, with its
     * contents, after later steps have replaced it.
     */
    private View originalView;

    ForgetPwdByEmailPresenter presenter;

    //第一步
    EditText emailInput;

    //第二步
    private View emailStepView;
    TextView countDownView;
    EditText verifyCodeInput;

    /**
     * Resend countdown, kept so restoreStepOne and onDestroy can cancel it; it stays null until
     * the first code-sent callback.
     */
    private CountDownTimer countDownTimer;

    boolean codeSent;

    /**
     * Email confirmed in step one; showStepTwo sets it, and the confirm dialog text and step three
     * read it.
     */
    String email;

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
     * Bundle.getBoolean returns false for a missing key, so this is false unless the launching
     * Intent sets the flag.
     */
    boolean loginState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Either the Intent or its extra may be absent; in both cases loginState keeps its
            // default of false.
            Bundle bundle = intent.getBundleExtra(SETTING_FORGET_PWD_KEY);
            if (bundle != null) {
                loginState = bundle.getBoolean("login_state");
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.forget_pwd_by_mail_step1;
    }

    @Override
    protected void initViews() {
        // Widgets are looked up by id in the container, so they are found only while the step-one
        // layout is attached; restoreStepOne re-adds that layout before it calls here again.
        emailInput = getContentContainer().findViewById(R.id.etPhoneNum);
        findPwdView = getContentContainer().findViewById(R.id.tv_find_pwd);
        FrameLayout frameLayout = getContentContainer();
        // The container's first child is taken as the step-one view; if the container is empty,
        // originalView keeps its previous value.
        if (frameLayout.getChildCount() != 0) {
            originalView = frameLayout.getChildAt(0);
        }
        setNextVisible(true);

        // Each call builds and attaches a new presenter, so the call from restoreStepOne replaces
        // the earlier presenter.
        presenter = new ForgetPwdByEmailPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        setNextClickListener(new ForgetPwdEmailSendCallback(this));

        setLeftHintClickListener(new ForgetPwdFinishCallback(this));

        // throttleFirst lets the first click through and drops any others for the next 500 ms, so
        // a double tap acts once; the filter then decides whether the click reaches the consumer.
        RxView.clicks(findPwdView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new EmailFieldShownPredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OpenResetPwdConsumer(this));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.forgotPwd);
    }

    @Override
    public void onUserIdExist(UserIdIsExistInfo userIdIsExistInfo, String email) {
        LoadingUtils.dismissLoading();
        // If the lookup finds no account, the dialog stays on step one and shows a toast; only an
        // existing account advances, carrying the email passed back with the result.
        if (!userIdIsExistInfo.isExist()) {
            ToastUtils.showShortToast(this, getString(R.string.This_mailbox_has_not_been_bound_account));
        } else {
            showStepTwo(email);
        }
    }

    public void showStepTwo(String email) {
        this.email = email;
        FrameLayout  frameLayout = getContentContainer();
        if (frameLayout.getChildCount() != 0) {
            // removeAllViews detaches the current layout so it has no parent, which lets
            // restoreStepOne add the same view again later.
            frameLayout.removeAllViews();
        }
        // inflate with attachToRoot false uses the container only for layout params; addView then
        // attaches the view, and the reference is kept for restoreStepTwo.
        emailStepView = LayoutInflater.from(this).inflate(R.layout.forget_pwd_by_mail_step2, frameLayout, false);
        frameLayout.addView(emailStepView);
        // The widgets must be found before binding, because bindStepTwoEvents subscribes to
        // countDownView.
        initStepTwoViews();
        bindStepTwoEvents();
    }

    @Override
    public void onUserIdExistError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    @Override
    public void onEmailSent() {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, getString(R.string.sendMsgSucceed));
        startCountDown();
    }

    @Override
    public void onEmailSendError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    @Override
    public void onResetPasswordSuccess(LoginInfo loginInfo) {
        //记录用户登录信息
        accessToken = loginInfo.getAccessToken();
        saveLoginInfo(loginInfo);
        // Requested after the session is saved, so the permissions call carries the new token.
        presenter.requestPermissions();
    }

    private void saveLoginInfo(LoginInfo loginInfo) {
        UserSession.setAccessToken(loginInfo.getAccessToken());
        // These setters store user id as the session token and display name as the user id.
        UserSession.setSessionToken(loginInfo.getUserId());
        UserSession.setUserId(loginInfo.getDisplayName());
        // Besides the in-memory session, each value is written to preferences under a fixed key:
        // access_token, user_id, user_name, email and phoneNum.
        PreferenceHelper.putString(SettingsForgetPwdByEmailDialog.this, "access_token", loginInfo.getAccessToken());
        PreferenceHelper.putString(SettingsForgetPwdByEmailDialog.this, "user_id", loginInfo.getUserId());
        PreferenceHelper.putString(SettingsForgetPwdByEmailDialog.this, "user_name", loginInfo.getDisplayName());
        PreferenceHelper.putString(SettingsForgetPwdByEmailDialog.this, "email", loginInfo.getEmail());
        PreferenceHelper.putString(SettingsForgetPwdByEmailDialog.this, "phoneNum", loginInfo.getCellPhone());
        SafeSettingDialog.refreshFingerprintState(getBaseContext());
    }

    @Override
    public void onPermissionsReady() {
        LoadingUtils.dismissLoading();
        //用户权限数据请求完毕并设置，显示  登录成功
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.LOGIN_SUCCESS));
        ToastUtils.showShortToast(this, getString(R.string.resetPwdSucceed));
        EventBus.getDefault().post(new ResetPwdSuccessEvent());
        startActivity(new Intent(this, JoiningMeetingActivityV2.class));
        finishWithSuccess();
    }

    @Override
    public void onPermissionError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    @MainThread
    private void showStepThree() {
        FrameLayout  frameLayout = getContentContainer();
        if (frameLayout.getChildCount() != 0) {
            frameLayout.removeAllViews();
        }
        // The step-three layout is not kept, so leaving this step and returning inflates a fresh
        // one with empty password fields.
        frameLayout.addView(LayoutInflater.from(this).inflate(R.layout.forget_pwd_by_mail_step3, frameLayout, false));
        initStepThreeViews();
        // initStepThreeViews sets the label to next, so skip has to be set after that call or the
        // label would stay next.
        setNextText(getString(R.string.skip));
        bindStepThreeEvents();
        // accountView is null until initStepThreeViews runs, so the text is set last; it shows the
        // email saved in showStepTwo.
        accountView.setText(email);
    }

    private void initStepThreeViews() {
        accountView = getContentContainer().findViewById(R.id.tvAccount);
        saveButton = getContentContainer().findViewById(R.id.tvSave);
        newPwdInput = getContentContainer().findViewById(R.id.etNewPwd);
        confirmPwdInput = getContentContainer().findViewById(R.id.etConfirmPwd);
        newPwdVisibilityIcon = getContentContainer().findViewById(R.id.ivNewPwdVisi);
        confirmPwdVisibilityIcon = getContentContainer().findViewById(R.id.ivConfirmPwdVisi);
        setNextText(getString(R.string.next));
    }

    @Override
    public void onVerifyError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
        // A rejected code brings back the kept step-two view, with the code still in its input,
        // and binds its handlers again.
        restoreStepTwo();
    }

    @Override
    public void onResetPasswordError(VPanelThrowable vPanelThrowable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, vPanelThrowable.getErrorMessage(this));
    }

    @Override
    public void onDone() {
        LoadingUtils.dismissLoading();
        // A checked code moves on to the new-password step.
        showStepThree();
    }

    @MainThread
    private void startCountDown() {
        // The resend view stops taking clicks and switches to a fixed text colour while the timer
        // runs.
        countDownView.setClickable(false);
        countDownView.setTextColor(Color.parseColor("#B2B2B2"));
        // 60 * 1000 gives 60000 ms in total with a tick every 1000 ms, so about 60 ticks. The
        // one-element array starts at 60000, and because it is an array, the timer object can
        // change its element, which a plain int argument would not allow.
        int millisInFuture = 60 * 1000;
        countDownTimer = new VerifyCodeCountdownTimer(this, millisInFuture, 1000, new int[]{millisInFuture});
        countDownTimer.start();
    }

    private void initStepTwoViews() {
        countDownView = getContentContainer().findViewById(R.id.tvCountDown);
        verifyCodeInput = getContentContainer().findViewById(R.id.etEnterVerif);
    }

    private void bindStepTwoEvents() {
        // Runs on every entry to step two, including restoreStepTwo, so step-two handlers are
        // installed each time that view is shown.
        RxView.clicks(countDownView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new VerifyCodeButtonShownPredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPasswordConsumer(this));
        setNextClickListener(new VerifyCodeSubmitCallback(this));

        setLeftHintClickListener(new VerifyCodeRequestCallback(this));
    }

    @MainThread
    final void showConfirmEmailDialog() {
        // The message is the resource text with the email appended directly, so any spacing must
        // come from the resource string.
        ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(this, getString(R.string.check_email),
                getString(R.string.sendVerifyCodeToThisEmail) + email);
        confirmDialog.setCallback(new ResetEmailVerifyCallback(this));
        confirmDialog.show();
    }

    @MainThread
    final void restoreStepOne() {
        FrameLayout  frameLayout = getContentContainer();
        if (frameLayout.getChildCount() != 0) {
            frameLayout.removeAllViews();
            // Dropping the step-two view means the next showStepTwo inflates a new one with an
            // empty code field.
            emailStepView = null;
        }
        frameLayout.addView(originalView);
        // initViews and initListeners run again so that they find the widgets in the re-added
        // step-one view and bind its handlers; the countdown is cancelled as step two is left.
        initViews();
        initListeners();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void bindStepThreeEvents() {
        // Step-three clicks use the same 500 ms throttle, with a filter ahead of each consumer.
        RxView.clicks(saveButton)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new NewPasswordFieldShownPredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordResetSubmitConsumer(this));

        // With "next" labelled "skip", this handler leaves without saving a new password.
        setNextClickListener(new MeetingJoinAfterResetCallback(this));

        RxView.clicks(newPwdVisibilityIcon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new NewPasswordEyeShownPredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewPasswordVisibilityToggleConsumer(this));
        RxView.clicks(confirmPwdVisibilityIcon)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(new ConfirmPasswordEyeShownPredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmPasswordVisibilityToggleConsumer(this));

        // The left-hint handler is replaced too, so it acts for step three rather than step two.
        setLeftHintClickListener(new ForgetPwdRetryCallback(this));
    }

    @MainThread
    final void restoreStepTwo() {
        FrameLayout  frameLayout = getContentContainer();
        if (frameLayout.getChildCount() != 0) {
            frameLayout.removeAllViews();
        }
        frameLayout.addView(emailStepView);
        initStepTwoViews();
        setNextText(getString(R.string.next));
        bindStepTwoEvents();
    }

    private void finishWithSuccess() {
        //骨架页 关闭
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        // The fingerprint login is cleared here, after saveLoginInfo already refreshed fingerprint
        // state earlier on the same success path.
        SafeSettingDialog.clearFingerprintLogin(getBaseContext());
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When the dialog is destroyed, pending presenter requests are cancelled and the countdown
        // is stopped if one was started.
        presenter.cancelRequests();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
