/*
 * Runs a three-step phone registration inside BaseSettingDialog's content container, swapping the
 * container's child for each step. Step 1 is the initial layout with the agreement and link
 * controls, step 2 shows the chosen number with a send-code control, and step 3 collects a name
 * and two passwords; each step rebinds Next and the left hint. Every click stream passes a 500 ms
 * throttle and a filter before its handler, and the RegisterPresenter attached in initViews
 * answers through the RegisterContract.View methods, which move between steps. Two values carry
 * across steps: phoneNum, set once a number is found unregistered, and verifyCode, set in
 * onCodeSent; both go into completeRegistration. A successful login saves the session, posts
 * events, opens JoiningMeetingActivityV2 and finishes this screen.
 */
package com.galdara.maxnerva.fragments.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.MultipleTextInfo;
import com.galdara.maxnerva.fragments.eventbus.LoginCompletedEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoiningMeetingActivityV2;
import com.galdara.maxnerva.fragments.settings.RegisterPresenter;
import com.galdara.maxnerva.fragments.login.settings.RegisterContract;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.preferences.PreferenceHelper;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SettingsRegisterDialog extends BaseSettingDialog implements RegisterContract.View {

    TextView phoneNumView;
    TextView registerView;
    TextView privacyView;
    TextView switchModeView;

    ImageView switchImage;

    View userLicenseView;

    MultipleTextViewGroup agreementGroup;
    List<MultipleTextInfo> agreementItems;

    boolean phoneChecked;

    /**
     * Set only in onPhoneExist when the number is free; step 2 displays it, the send-code prompt
     * names it, step 3 uses it as the default name, and onRegisterSuccess sends it.
     */
    String phoneNum;

    /**
     * The container's first child as seen by initViews, that is the step-1 layout; restoreStep1
     * re-adds this same view.
     */
    private View originalContent;
    /**
     * Kept so showStep2Again can put back the same instance, along with whatever was typed in it;
     * restoreStep1 clears it.
     */
    private View step2Content;
    EditText verifyCodeInput;
    TextView countDownView;
    EditText nameInput;
    EditText newPwdInput;
    EditText confirmPwdInput;
    ImageView newPwdVisibilityIcon;
    ImageView confirmPwdVisibilityIcon;

    boolean isNewPwdVisible;
    boolean isConfirmPwdVisible;

    /**
     * Resend countdown, cancelled by restoreStep1 and onDestroy.
     */
    private CountDownTimer countDownTimer;

    RegisterPresenter presenter;

    /**
     * Value delivered to onCodeSent and later passed to completeRegistration.
     */
    String verifyCode;

    /**
     * Stays true when the screen is started without an intent bundle under REGISTER_KEY.
     */
    private boolean isStartFromSetting = true;

    public static final String IS_START_FROM_SETTING_KEY = "IS_START_FROM_SETTING";
    public static final String REGISTER_KEY = "REGISTER_KEY";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra(REGISTER_KEY);
            if (bundle != null) {
                // Bundle.getBoolean returns false for a missing key, so a bundle without
                // IS_START_FROM_SETTING_KEY turns the flag off.
                isStartFromSetting =bundle.getBoolean(IS_START_FROM_SETTING_KEY);
            }
        }
        Log.d("TAG", "onCreate: mIsStartFromSetting = " + isStartFromSetting);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.register_step1;
    }

    @Override
    protected void initViews() {
        phoneNumView = getContentContainer().findViewById(R.id.etPhoneNum);
        registerView = getContentContainer().findViewById(R.id.tvRegister);
        privacyView = getContentContainer().findViewById(R.id.tvPrivacyStrategy);
        switchModeView = getContentContainer().findViewById(R.id.tv_switch_register_mode);
        switchImage = getContentContainer().findViewById(R.id.ivSwitch);
        userLicenseView = getContentContainer().findViewById(R.id.user_license);
        agreementGroup = getContentContainer().findViewById(R.id.tv_read_and_agree);

        FrameLayout vg = getContentContainer();
        // On the first call the container holds step 1; when called from restoreStep1 it holds the
        // re-added step-1 view, so the same view is captured again.
        if (vg.getChildCount() != 0) {
            originalContent = vg.getChildAt(0);
        }

        // Step 1 has no Next action; Next handlers are bound only in bindStep2Events and
        // bindStep3Events.
        setNextVisible(false);

        // Each initViews call, including the one in restoreStep1, creates and attaches a new
        // presenter.
        presenter = new RegisterPresenter();
        presenter.attachView(this);

        agreementGroup.getViewTreeObserver().addOnGlobalLayoutListener(new AgreementTextsLayoutListener(this));
        agreementGroup.setOnMultipleTVItemClickListener(new AgreementItemClickListener(this));
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListeners() {
        // Step 1's left-hint handler. bindStep2Events and bindStep3Events replace it, and
        // restoreStep1 reinstalls it by calling initListeners again.
        setLeftHintClickListener(new DialogFinishCallback(this));

        // throttleFirst lets the first click through and drops the rest for 500 ms, so two taps
        // 200 ms apart give one handler call; the filter then gates the click before the consumer
        // runs. Every stream in this class uses the same pattern.
        RxView.clicks(privacyView)//点击防抖
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new PrivacyViewVisiblePredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivacyUrlConsumer(this));

        RxView.clicks(userLicenseView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new UserLicenseVisiblePredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneRegisterServiceTermsConsumer(this));

        RxView.clicks(registerView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new RegisterViewVisiblePredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new PhoneVerifyConsumer(this));

        RxView.clicks(switchImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new AgreeCheckVisibleFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new AgreeCheckToggle(this));

        RxView.clicks(switchModeView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new PhoneRegisterVisibleFilter(this)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OpenEmailRegisterConsumer(this));
    }



    /**
     * 进入自动获取手机验证码界面
     */
    private void showRegisterStep2() {
        // Removes step 1, which originalContent still references, and inflates a new step-2 view
        // on every call; attachToRoot is false because addView attaches it next.
        FrameLayout vg = getContentContainer();
        if (vg.getChildCount() != 0) {
            vg.removeAllViews();
        }
        step2Content = LayoutInflater.from(this).inflate(R.layout.register_step2, vg, false);
        vg.addView(step2Content);
        initStep2Views();
        setNextText(getString(R.string.next));
        bindStep2Events();
    }

    private void initStep2Views() {
        verifyCodeInput = getContentContainer().findViewById(R.id.etEnterVerif);
        countDownView = getContentContainer().findViewById(R.id.tvCountDown);
        TextView phoneNumText = getContentContainer().findViewById(R.id.tv_curr_phone);
        // The resource text is joined directly to phoneNum with no separator.
        phoneNumText.setText(getString(R.string.current_phone_num) + phoneNum);
        setNextText(getString(R.string.next));
    }

    private void bindStep2Events() {
        // On step 2, Next goes to PhoneVerifyCodeNextClick and the left hint gets
        // RestoreStep1Callback in place of the step-1 handler.
        setNextClickListener(new PhoneVerifyCodeNextClick(this));
        RxView.clicks(countDownView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new GetCodeVisiblePredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeDialogConsumer(this));
        setLeftHintClickListener(new RestoreStep1Callback(this));
    }

    /**
     * Disables and greys the resend control, then runs a timer of 60000 ms with 1000 ms ticks,
     * giving 60 ticks; the one-element array holding the total is handed to the timer as well.
     * Called from onEmailSent.
     */
    private void startCountDown() {
        countDownView.setClickable(false);
        countDownView.setTextColor(Color.parseColor("#B2B2B2"));
        final int[] millis = new int[]{60000};
        countDownTimer = new PhoneVerifyCodeCountDownTimer(this, millis[0], 1000, millis);
        countDownTimer.start();
    }

    final void showSendCodeDialog() {
        // Asks the user to confirm the target number before anything is sent;
        // ServerRequestCallback receives the dialog's answer.
        ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(this, getString(R.string.checkPhoneNum), getString(R.string.sendVerifyCodeToThisPhoneNum) + phoneNum);
        confirmDialog.setCallback(new ServerRequestCallback(this));
        confirmDialog.show();
    }

    public interface VerifyCodeListener {
        void onVerifyCode(String msg);
    }

    /**
     * Reached from onCodeSent. The step-3 view is not stored, so each call inflates a fresh layout
     * with empty password fields.
     */
    public void showRegisterStep3() {
        FrameLayout vg = getContentContainer();
        if (vg.getChildCount() != 0) {
            vg.removeAllViews();
        }
        vg.addView(LayoutInflater.from(this).inflate(R.layout.register_step3, vg, false));
        initStep3Views();
        setNextText(getString(R.string.save));
        bindStep3Events();
    }

    private void initStep3Views() {
        nameInput = getContentContainer().findViewById(R.id.etName);
        // The name field starts out as the phone number.
        nameInput.setText(phoneNum);

        newPwdInput = getContentContainer().findViewById(R.id.etNewPwd);
        confirmPwdInput = getContentContainer().findViewById(R.id.etConfirmPwd);
        newPwdVisibilityIcon = getContentContainer().findViewById(R.id.ivNewPwdVisi);
        confirmPwdVisibilityIcon = getContentContainer().findViewById(R.id.ivConfirmPwdVisi);

        setNextText(getString(R.string.save));
    }

    private void bindStep3Events() {
        // Next submits; the left hint returns to step 2.
        setNextClickListener(new PhoneRegisterSubmitListener(this));
        setLeftHintClickListener(new ShowStep2AgainCallback(this));
        RxView.clicks(newPwdVisibilityIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new PasswordEyeVisiblePredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordVisibilityConsumer(this));
        RxView.clicks(confirmPwdVisibilityIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .filter(new ConfirmEyeVisiblePredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmPasswordVisibilityConsumer(this));
    }

    /**
     * Stores session values in UserSession and writes the token, ids, phone and email to
     * preferences; UserInfoDialog.initData reads "user_name", "phoneNum" and "email" back from
     * these keys. The fingerprint state is refreshed last, after the values are stored.
     */
    private void saveLoginInfo(LoginInfo data) {
        UserSession.setAccessToken(data.getAccessToken());
        UserSession.setSessionToken(data.getUserId());
        UserSession.setUserId(data.getDisplayName());
        PreferenceHelper.putString(this, "access_token", data.getAccessToken());
        PreferenceHelper.putString(this, "user_id", data.getUserId());
        PreferenceHelper.putString(this, "user_name", data.getDisplayName());
        PreferenceHelper.putString(this, "phoneNum", data.getCellPhone());
        PreferenceHelper.putString(this, "email", data.getEmail());
        SafeSettingDialog.refreshFingerprintState(getBaseContext());
    }

    private void postHideAllPopUpMenu() {
        // Posted on the default EventBus; onPermissionsReady sends it before the login events.
        UIEvent msg = new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU);
        EventBus.getDefault().post(msg);
    }

    /**
     * Precondition: showRegisterStep2 has run since the last restoreStep1, because this re-adds
     * the stored step2Content rather than inflating a new one. onVerifyError calls it.
     */
    final void showStep2Again() {
        FrameLayout vg = getContentContainer();
        if (vg.getChildCount() != 0) {
            vg.removeAllViews();
        }
        vg.addView(step2Content);
        initStep2Views();
        setNextText(getString(R.string.next));
        bindStep2Events();
    }

    /**
     * Puts step 1 back and re-runs initViews and initListeners, so every field, the presenter and
     * every click stream are bound again; the empty Next text matches step 1 having no Next.
     * step2Content is cleared only when the container had children, and any running countdown is
     * cancelled.
     */
    final void restoreStep1() {
        FrameLayout vg = getContentContainer();
        if (vg.getChildCount() != 0) {
            vg.removeAllViews();
            step2Content = null;
        }
        vg.addView(originalContent);
        initViews();
        setNextText("");//设置没有下一步
        initListeners();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops outstanding presenter requests and the countdown so that no result or tick arrives
        // after destruction.
        presenter.cancelRequests();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.settings_register);
    }

    @Override
    public void onPhoneExist(PhoneNumIsExistInfo data, String num) {
        LoadingUtils.dismissLoading();
        if (data.isExist()) {
            WarningDialog warningDialog = new WarningDialog(this, getString(R.string.thisPhoneNumIsRegisteredLoginByVerifyCode));
            warningDialog.setCallback(new RegisteredAccountCallback(this, num));
            warningDialog.show();
        } else {
            phoneNum = num;
            showRegisterStep2();
        }
    }

    @Override
    public void onRequestError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Override
    public void onCodeSent(String data) {
        LoadingUtils.dismissLoading();
        verifyCode = data;
        showRegisterStep3();
    }

    @Override
    public void onEmailError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Override
    public void onEmailSent() {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, getString(R.string.sendMsgSucceed));
        startCountDown();
    }

    @Override
    public void onPhoneError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Override
    public void onRegisterSuccess(UserIdIsExistInfo data, String name, String pw, String confirmPw) {
        LoadingUtils.dismissLoading();
        if (data.isExist()) {
            ToastUtils.showShortToast(this, getString(R.string.the_account_is_registered));
        } else {
            LoadingUtils.showLoading((Context) this);
            presenter.completeRegistration(name, pw, confirmPw, phoneNum, verifyCode);
        }
    }

    @Override
    public void onRegisterError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
    }

    @Override
    public void onEmailExists(String name, String pw) {
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, getString(R.string.registerSucceed));
        LoadingUtils.showLoading((Context) this);
        presenter.checkPhoneExists(name, pw);
    }

    @Override
    public void onVerifyError(VPanelThrowable throwable) {
        // A rejected code returns to step 2 using the stored step-2 view.
        LoadingUtils.dismissLoading();
        ToastUtils.showShortToast(this, throwable.getErrorMessage(this));
        showStep2Again();
    }

    @Override
    public void onLoginSuccess(LoginInfo data) {
        presenter.requestPermissions();
        saveLoginInfo(data);
    }

    @Override
    public void onSendError(VPanelThrowable throwable) {
        LoadingUtils.dismissLoading();
        finish();
    }

    @Override
    public void onPermissionsReady() {
        LoadingUtils.dismissLoading();
        postHideAllPopUpMenu();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.LOGIN_SUCCESS));
        EventBus.getDefault().post(new LoginCompletedEvent());
        startJoiningMeeting();
    }

    /**
     * Calling finish() after startActivity takes this screen off the back stack, so Back does not
     * return to registration.
     */
    private void startJoiningMeeting() {
            Intent intent = new Intent(SettingsRegisterDialog.this, JoiningMeetingActivityV2.class);
            startActivity(intent);
            finish();
    }
}
