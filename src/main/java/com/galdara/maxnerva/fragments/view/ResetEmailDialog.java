/*
 * A settings dialog for changing the account email through a verification code. Its final and
 * package-private methods are entry points for listener and callback classes, each constructed
 * with this dialog. requestSendCode checks the email, showConfirmDialog asks the user to confirm,
 * requestVerifyCode requests a code, onEmailSent starts a 60-second send-button countdown, and
 * requestSaveEmail submits the email with the code. Every request does its work on IoScheduler and
 * delivers results on MainThreadScheduler, and is kept in a field so onDestroy can dispose it.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.api.ActionStatusRequest;
import com.galdara.maxnerva.network.api.BooleanSubmitTask;
import com.galdara.maxnerva.network.api.UserIdCheckRequest;
import com.galdara.maxnerva.network.param.EmailGetVerifyCodeParameter;
import com.galdara.maxnerva.network.param.EmailIsExistParameter;
import com.galdara.maxnerva.network.param.ResetEmailParams;
import com.galdara.maxnerva.network.request.EmailCodeService;
import com.galdara.maxnerva.network.request.EmailExistParser;
import com.galdara.maxnerva.network.request.SaveEmailParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ResetEmailDialog extends BaseSettingDialog {
    private Disposable countdownDisposable;

    EditText phoneNumEdit;

    EditText verifyCodeEdit;

    Button sendCodeButton;

    private Button saveButton;

    private BooleanSubmitTask saveEmailRequest;

    private UserIdCheckRequest sendCodeRequest;

    private ActionStatusRequest verifyCodeRequest;

    /**
     * The pending requests and the countdown are disposed after super.onDestroy, so their
     * callbacks and ticks stop reaching a destroyed dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.saveEmailRequest != null) {
            this.saveEmailRequest.dispose();
        }

        if (this.sendCodeRequest != null) {
            this.sendCodeRequest.dispose();
        }

        if (this.verifyCodeRequest != null) {
            this.verifyCodeRequest.dispose();
        }

        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_reset_email;
    }

    @Override
    protected void initViews() {
        phoneNumEdit = (EditText) getContentContainer().findViewById(R.id.et_phone_num);
        verifyCodeEdit = (EditText) getContentContainer().findViewById(R.id.et_veriry_code);
        sendCodeButton = (Button) getContentContainer().findViewById(R.id.btn_send);
        saveButton = (Button) getContentContainer().findViewById(R.id.btn_save);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setNextVisible(false);

        setLeftHintClickListener(new ResetEmailCloseListener(ResetEmailDialog.this));

        sendCodeButton.setOnClickListener(new ResetEmailSubmitListener(ResetEmailDialog.this));

        saveButton.setOnClickListener(new ResetEmailVerifySubmitListener(ResetEmailDialog.this));
    }

    void requestSendCode(String email) {
        // A new request object is built on every call and replaces the field, so onDestroy
        // disposes only the latest one.
        sendCodeRequest = new UserIdCheckRequest(new IoScheduler(), new MainThreadScheduler(), new EmailExistParser());

        EmailIsExistParameter emailIsExistParameter = new EmailIsExistParameter();
        emailIsExistParameter.setEmail(email);
        sendCodeRequest.request(emailIsExistParameter, new EmailExistCallback(ResetEmailDialog.this, email));
    }

    final void showConfirmDialog(String email) {
        // The message is the sendVerifyCodeToThisEmail text with the email appended directly, so
        // any spacing must come from the string resource.
        ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(ResetEmailDialog.this, getString(R.string.check_email), getString(R.string.sendVerifyCodeToThisEmail) + email);
        confirmDialog.setCallback(new ResetEmailPermissionCallback(ResetEmailDialog.this, email));
        confirmDialog.show();
    }

    final void onEmailSent() {
        // The button is disabled and greyed for the length of the countdown; it is re-enabled
        // elsewhere.
        sendCodeButton.setEnabled(false);
        sendCodeButton.setTextColor(Color.parseColor("#B2B2B2"));

        // take(60) caps the stream at 60 ticks, one per second, so it completes about 60 seconds
        // after the send. Because observeOn comes before map, CountdownTickMapper and all three
        // consumers run on the main thread.
        countdownDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new CountdownTickMapper(ResetEmailDialog.this))
                .subscribe(new CountdownTickConsumer(ResetEmailDialog.this), new CountdownErrorConsumer(ResetEmailDialog.this), new CountdownCompleteAction(ResetEmailDialog.this));
    }

    final void requestVerifyCode(String email) {
        verifyCodeRequest = new ActionStatusRequest(new IoScheduler(), new MainThreadScheduler(), new EmailCodeService());

        EmailGetVerifyCodeParameter emailGetVerifyCodeParameter = new EmailGetVerifyCodeParameter();
        emailGetVerifyCodeParameter.setType(2);
        emailGetVerifyCodeParameter.setEmail(email);
        verifyCodeRequest.request(emailGetVerifyCodeParameter, new ResetEmailSendCallback(ResetEmailDialog.this));
    }

    /**
     * The email and the entered code go together in one ResetEmailParams. ResetEmailModifyCallback
     * also receives the email, so it can use that value after a successful save.
     */
    final void requestSaveEmail(String email, String code) {
        saveEmailRequest = new BooleanSubmitTask(new IoScheduler(), new MainThreadScheduler(), new SaveEmailParser());

        ResetEmailParams resetEmailParams = new ResetEmailParams();
        resetEmailParams.setEmail(email);
        resetEmailParams.setVerificationCode(code);
        saveEmailRequest.request(resetEmailParams, new ResetEmailModifyCallback(ResetEmailDialog.this, email));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.reset_email);
    }

}
