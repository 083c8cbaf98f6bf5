/*
 * Runs a three-step email sign-up screen that swaps layouts inside one content container and, once
 * registration completes, signs the user in and opens the meeting screen. Step one collects the
 * email, step two the emailed verification code, and step three the display name and password.
 * Each step rebinds the shared next button and left hint to its own listeners. A presenter does
 * the network work and reports back through the contract callbacks below, which advance, rebuild
 * or close the steps. The email and verification token are kept in fields so later steps and the
 * final registration call can reuse them.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.MultipleTextInfo;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.eventbus.UserLoginEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoiningMeetingActivityV2;
import com.galdara.maxnerva.fragments.settings.RegisterByEmailPresenter;
import com.galdara.maxnerva.fragments.login.settings.AccountRegisterContract;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the view for a RegisterByEmailPresenter; every contract callback first dismisses the
 * loading indicator that the matching request showed.
 */
public class SettingsRegisterByEmailDialog extends BaseSettingDialog implements AccountRegisterContract.View {

    public static final String REGISTER_BUNDLE_KEY = "REGISTER_KEY";
    public static final String START_FROM_SETTING_KEY = "IS_START_FROM_SETTING";


    /**
     * Defaults to true and is replaced from the launch bundle in onCreate; Bundle.getBoolean
     * returns false when the bundle lacks the key.
     */
    private boolean isStartFromSetting = true;

    TextView switchModeText;
    MultipleTextViewGroup agreementGroup;
    ArrayList<MultipleTextInfo> textInfos;
    /**
     * Step-one layout cached by initViews so restoreStepOne can put the same view instance back
     * after later steps have cleared the container.
     */
    private View savedContentView;
    RegisterByEmailPresenter registerPresenter;
    EditText verifyCodeEdit;
    ImageView switchImage;
    TextView phoneNumText;
    EditText nameEdit;
    EditText newPwdEdit;
    EditText confirmPwdEdit;
    ImageView newPwdVisiImage;
    ImageView confirmPwdVisiImage;
    TextView registerButton;
    boolean verifiedFlag;
    boolean checkedFlag;
    boolean pendingFlag;
    /**
     * Token from onCodeSent, passed to completeRegistration once step three is submitted.
     */
    String verifyToken;
    TextView privacyText;
    View userLicenseView;
    TextView countDownText;
    private CountDownTimer countDownTimer;
    /**
     * Set only when onUserIdExist reports the address as unregistered; steps two and three read it
     * for their labels and the final request.
     */
    String email;
    /**
     * Kept after leaving step two so restoreStepTwo can re-add the same inflated view;
     * restoreStepOne clears it.
     */
    private View stepTwoView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.register_by_mail_step1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The launch flag is read after the superclass has set up the dialog.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null){
            Bundle intentBundle = intent.getBundleExtra(REGISTER_BUNDLE_KEY);
            if (intentBundle != null){
                isStartFromSetting = intentBundle.getBoolean(START_FROM_SETTING_KEY);
            }
        }
    }

    @Override
    protected void initViews() {
        phoneNumText = getContentContainer().findViewById(R.id.etPhoneNum);
        registerButton = getContentContainer().findViewById(R.id.tvRegister);
        privacyText = getContentContainer().findViewById(R.id.tvPrivacyStrategy);
        switchModeText = getContentContainer().findViewById(R.id.tv_switch_register_mode);
        switchImage = getContentContainer().findViewById(R.id.ivSwitch);
        userLicenseView = getContentContainer().findViewById(R.id.user_license);
        agreementGroup = getContentContainer().findViewById(R.id.tv_read_and_agree);
        FrameLayout container = getContentContainer();
        // On the first call, child 0 is the step-one layout; on a call from restoreStepOne, it is
        // the cached view that was just re-added, so the cache stays the same object.
        if (container.getChildCount() != 0) {
            // 缓存首页布局
            savedContentView = container.getChildAt(0);
        }
        // Step one submits through its own register button, so the shared next button stays hidden
        // until a later step sets its text.
        setNextVisible(false);
        // A new presenter is built on every call, including each return to step one.
        registerPresenter = new RegisterByEmailPresenter();
        registerPresenter.setView(this);
        agreementGroup.getViewTreeObserver().addOnGlobalLayoutListener(new AgreementTextLayoutListener(this));
        agreementGroup.setOnMultipleTVItemClickListener(new AgreementLinkClickListener(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Each click stream below keeps only the first click in any 500 ms window, drops clicks
        // that fail its filter, then hands the click to its consumer on the main thread.
        setLeftHintClickListener(new EmailRegisterCloseClickListener(this));

        RxView.clicks(privacyText).throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new HeaderVisibleFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivacyPolicyConsumer(this));

        RxView.clicks(userLicenseView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new AgreementVisibleFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceTermsConsumer(this));

        RxView.clicks(registerButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new RegisterButtonVisibleFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmailSubmitListener(this));

        RxView.clicks(switchImage).throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new SavePwdCheckVisibleFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SavePwdCheckToggle(this));

        RxView.clicks(switchModeText)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new RegisterVisibleFilter(this))
                .subscribe(new OpenRegisterConsumer(this));

    }

    @Override
    protected String getTitleText() {
        return getString(R.string.settings_register);
    }

    /**
     * Replaces step one with a freshly inflated step-two layout. It is inflated with attachToRoot
     * false and then added explicitly, and the reference is kept so that stepTwoView can be
     * restored later.
     */
    private void showStepTwo() {
        FrameLayout container = getContentContainer();
        if (container.getChildCount() != 0) {
            container.removeAllViews();
        }
        stepTwoView = LayoutInflater.from(this).inflate(R.layout.register_by_mail_step2, container, false);
        container.addView(stepTwoView);
        initStepTwoViews();
        setNextText(getString(R.string.next));
        bindStepTwoListeners();
    }

    private void initStepTwoViews(){
        verifyCodeEdit = getContentContainer().findViewById(R.id.etEnterVerif);
        countDownText = getContentContainer().findViewById(R.id.tvCountDown);
        TextView currPhoneText = getContentContainer().findViewById(R.id.tv_curr_phone);
        // Depends on email having been set by onUserIdExist; if it is null, the label ends in the
        // literal text null.
        currPhoneText.setText(getString(R.string.current_email_address) + email);
        setNextText(getString(R.string.next));
    }

    private void bindStepTwoListeners(){
        setNextClickListener(new VerifyCodeNextClick(this));
        RxView.clicks(countDownText)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new CountdownVisibleFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultRefreshConsumer(this));
        // Takes the left hint over from the step-one handler, so going back now follows step two's
        // rules.
        setLeftHintClickListener(new ResendCodeClickListener(this));
    }

    final void showCheckEmailDialog() {
        // The message is the localized prompt with the address appended, for example the prompt
        // followed by the entered email.
        ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(this, getString(R.string.check_email), getString(R.string.sendVerifyCodeToThisEmail) + email);
        confirmDialog.setCallback(new RegisterEmailCallback(this));
        confirmDialog.show();
    }


    /**
     * 返回<step1>
     */
    final void restoreStepOne() {
        FrameLayout container = getContentContainer();
        if (container.getChildCount() != 0) {
            container.removeAllViews();
            stepTwoView = null;
        }
        container.addView(savedContentView);
        initViews();
        setNextText("");
        initListeners();
        // Stops any running resend countdown so its ticks do not touch step-two views that are no
        // longer shown.
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Needs countDownText from initStepTwoViews, so this is valid only after step two has been
     * shown.
     */
    private void startCountdown(){
        // The resend label cannot be clicked and turns a fixed grey while the timer runs.
        countDownText.setClickable(false);
        countDownText.setTextColor(Color.parseColor("#B2B2B2"));
        // Sixty seconds held in a one-element array, so the timer receives the value by reference;
        // with 1000 ms ticks the timer fires about sixty times.
        final int[] remainingMillis = {60000};
        countDownTimer = new VerifyCodeCountDownTimer(this,remainingMillis[0], 1000,remainingMillis);
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding presenter work and the countdown, so that no callback or tick
        // reaches views that have been torn down.
        registerPresenter.cancelRequests();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    //------------- 重要--AccountRegisterContract.View 的实现 ----------------------start
    @Override
    public void onUserIdExist(UserIdIsExistInfo info, String email) {
        LoadingUtils.dismissLoading();
        // A registered address shows a warning and the email goes to its callback only. Otherwise
        // the address is stored and the flow moves to step two.
        if (info.isExist()) {
            WarningDialog warningDialog = new WarningDialog(SettingsRegisterByEmailDialog.this, getString(R.string.thisEmailIsRegisteredLoginByVerifyCode));
            warningDialog.setCallback(new RegisteredCallback(this,email));
            warningDialog.show();
        } else {
            this.email = email;
            showStepTwo();
        }
    }

    @Override
    public void onRequestError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        // Generic request failure: the user stays on the current step and sees the error text.
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Override
    public void onEmailSent() {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, getString(R.string.sendMsgSucceed));
        // The countdown starts only after the send is confirmed, so a failed send leaves the
        // resend label clickable.
        startCountdown();
    }

    @Override
    public void onEmailError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Override
    public void onCodeSent(String token) {
        LoadingUtils.dismissLoading();
        // The token is stored before step three is built, so the later save can send it.
        this.verifyToken = token;
        showStepThree();
    }

    @Override
    public void onPhoneError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Override
    public void onRegisterSuccess(UserIdIsExistInfo info, String displayName, String password, String phone) {
        LoadingUtils.dismissLoading();
        // A true isExist leaves the user on step three with a toast. A false one shows the loading
        // indicator again and sends the final registration, with the stored email and token added
        // to the step-three values.
        if (info.isExist()) {
            ToastUtils.showShortToast(this, getString(R.string.the_account_is_registered));
        } else {
            LoadingUtils.showLoading((Context) this);
            registerPresenter.completeRegistration(displayName, password, phone, email, verifyToken);
        }
    }

    /**
     * Mirrors showStepTwo, but the step-three layout is not cached, so returning from step two
     * rebuilds it from scratch.
     */
    public void showStepThree() {
        FrameLayout container = getContentContainer();
        if (container.getChildCount() != 0) {
            container.removeAllViews();
        }
        View step3 = LayoutInflater.from(this).inflate(R.layout.register_by_mail_step3, container, false);
        container.addView(step3);
        initStepThreeViews();
        setNextText(getString(R.string.save));
        bindStepThreeListeners();
    }

    private void initStepThreeViews() {
        nameEdit = getContentContainer().findViewById(R.id.etName);
        // The display name is pre-filled with the email and can be edited.
        nameEdit.setText(email);

        newPwdEdit = getContentContainer().findViewById(R.id.etNewPwd);

        confirmPwdEdit = getContentContainer().findViewById(R.id.etConfirmPwd);

        newPwdVisiImage = getContentContainer().findViewById(R.id.ivNewPwdVisi);
        confirmPwdVisiImage = getContentContainer().findViewById(R.id.ivConfirmPwdVisi);
        setNextText(getString(R.string.save));
    }

    private void bindStepThreeListeners() {
        setNextClickListener(new RegisterSubmitListener(this));
        setLeftHintClickListener(new SwitchRegisterClickListener(this));
        RxView.clicks(newPwdVisiImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new PasswordEyeVisibleFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordVisibilityToggle(this));
        RxView.clicks(confirmPwdVisiImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new ConfirmEyeVisibleFilter(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmPasswordVisibilityToggle(this));
    }

    /**
     * Relies on stepTwoView still holding the step-two layout. It reruns view lookup and listener
     * binding because the view is the same instance with fresh handlers.
     */
    final void restoreStepTwo() {
        FrameLayout container = getContentContainer();
        if (container.getChildCount() != 0) {
            container.removeAllViews();
        }
        container.addView(stepTwoView);
        initStepTwoViews();
        setNextText(getString(R.string.next));
        bindStepTwoListeners();
    }

    @Override
    public void onVerifyError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
        // A verification failure shows the error and then rebuilds step two, so the code can be
        // entered again.
        restoreStepTwo();
    }

    @Override
    public void onRegisterError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Override
    public void onEmailExists(String password, String phoneNum) {
        LoadingUtils.dismissLoading();
        // Shows the success toast, then shows loading again because the phone check continues the
        // chain, with the password passed along.
        ToastUtils.showShortToast(this, getString(R.string.registerSucceed));
        LoadingUtils.showLoading((Context) this);
        registerPresenter.checkPhoneExists(password, phoneNum);
    }

    @Override
    public void onLoginSuccess(LoginInfo result) {
        // The loading indicator stays up here; it is cleared by onPermissionsReady or onSendError,
        // whichever ends the chain.
        saveLoginInfo(result);
        registerPresenter.requestPermissions();
    }

    @Override
    public void onSendError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        // This failure closes the screen without showing a toast.
        finish();
    }

    @Override
    public void onPermissionsReady() {
        LoadingUtils.dismissLoading();
        // Login events are posted before the meeting screen opens, so subscribers can update
        // first.
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.LOGIN_SUCCESS));
        EventBus.getDefault().post(new UserLoginEvent());
        openMeetingActivity();
    }


    /**
     * Copies the login result into the in-memory UserSession and into stored preferences under
     * fixed keys, then refreshes the fingerprint state from those values.
     */
    private void saveLoginInfo(LoginInfo result) {
        UserSession.setAccessToken(result.getAccessToken());
        UserSession.setSessionToken(result.getUserId());
        UserSession.setUserId(result.getDisplayName());
        PreferenceHelper.putString(this, "access_token", result.getAccessToken());
        PreferenceHelper.putString(this, "user_id", result.getUserId());
        PreferenceHelper.putString(this, "user_name", result.getDisplayName());
        PreferenceHelper.putString(this, "phoneNum", result.getCellPhone());
        PreferenceHelper.putString(this, "email", result.getEmail());
        SafeSettingDialog.refreshFingerprintState(getBaseContext());
    }

    private void hideAllPopUps(){
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
    }

    private void openMeetingActivity(){
        Intent intent = new Intent(this, JoiningMeetingActivityV2.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack once the meeting screen has started.
        finish();
    }

//------------- 重要--AccountRegisterContract.View 的实现 ----------------------end
}
