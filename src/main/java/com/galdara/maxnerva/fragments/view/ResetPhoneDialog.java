/*
 * Runs the dialog for replacing the account phone number: the user types a number, confirms it,
 * receives an SMS code and then submits number and code together. Clicks on the send and save
 * buttons go to listener classes that call back into requestVerifyCode, showConfirmDialog,
 * onPermissionsReady and modifyPhone. onEmailSent starts a 60-second lockout on the send button.
 * Each network step keeps its task in a field so that onDestroy can dispose whatever is still
 * running.
 */
package com.galdara.maxnerva.fragments.view;

import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.api.BooleanDeleteTask;
import com.galdara.maxnerva.network.api.CheckVerifCodeRetryTask;
import com.galdara.maxnerva.network.api.PhoneNumExistTask;
import com.galdara.maxnerva.network.param.GetSmsCodeParameter;
import com.galdara.maxnerva.network.param.PhoneNumIsExistParameter;
import com.galdara.maxnerva.network.param.ResetPhoneNumParams;
import com.galdara.maxnerva.network.request.PhoneCheckParser;
import com.galdara.maxnerva.network.request.PhoneModifyRequestBuilder;
import com.galdara.maxnerva.network.request.RangeQueryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ResetPhoneDialog extends BaseSettingDialog {
    /**
     * Package-private, so the listener and callback classes in this package, which are all given
     * this dialog, can read and change these views.
     */
    EditText phoneEdit;
    EditText codeEdit;
    Button sendCodeButton;
    private Button saveButton;
    /**
     * Holds the send-button countdown subscription so it can be stopped in onDestroy; it stays
     * null until a code has been sent.
     */
    private Disposable countdownDisposable;
    private CheckVerifCodeRetryTask phoneCheckRequest;
    private BooleanDeleteTask phoneModifyRequest;
    private PhoneNumExistTask verifyCodeRequest;

    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_reset_phone;
    }

    @Override
    protected void initViews() {
        phoneEdit = (EditText) getContentContainer().findViewById(R.id.et_phone_num);
        codeEdit = (EditText) getContentContainer().findViewById(R.id.et_veriry_code);
        sendCodeButton = (Button) getContentContainer().findViewById(R.id.btn_send);
        saveButton = (Button) getContentContainer().findViewById(R.id.btn_save);
    }

    @Override
    protected void initData() {

    }

    /**
     * Disposes the countdown and every request task that has been created, because their
     * subscribers hold this dialog and would otherwise keep running after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (phoneCheckRequest != null) {
            phoneCheckRequest.dispose();
        }
        if (phoneModifyRequest != null) {
            phoneModifyRequest.dispose();
        }
        if (verifyCodeRequest != null) {
            verifyCodeRequest.dispose();
        }
    }

    @Override
    protected void initListeners() {
        // The shared header has no use for its next action here; the left hint acts as the dismiss
        // control.
        setNextVisible(false);
        setLeftHintClickListener(new ResetPhoneDismissCallback(this));

        sendCodeButton.setOnClickListener(new GetVerifyCodeClickListener(this));

        saveButton.setOnClickListener(new ConfirmPhoneClickListener(this));
    }

    /**
     * Disables the send button and recolors its text, then emits one tick per second, delivered on
     * the main thread, for 60 ticks. The tick mapper and consumer update the button, and the
     * complete action runs after the 60th tick. The subscription is kept so it can be cancelled.
     */
    final void onEmailSent() {
        sendCodeButton.setEnabled(false);
        sendCodeButton.setTextColor(Color.parseColor("#B2B2B2"));
        countdownDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new PhoneCountdownTickMapper(this))
                .subscribe(new PhoneCountdownTickConsumer(this),
                        new PhoneCountdownErrorConsumer(this),
                        new PhoneCountdownCompleteAction(this)
                );
    }

    /**
     * Asks whether phoneNum already exists. The result goes to PhoneExistCallback, which is given
     * the number so it can continue the flow with it.
     */
    void requestVerifyCode(String phoneNum) {
        verifyCodeRequest = new PhoneNumExistTask(new IoScheduler(),
                new MainThreadScheduler(), new PhoneCheckParser());
        PhoneNumIsExistParameter phoneNumParam = new PhoneNumIsExistParameter();
        phoneNumParam.setPhoneNumber(phoneNum);
        verifyCodeRequest.request(phoneNumParam,
                new PhoneExistCallback(this, phoneNum));
    }

    /**
     * Shows a confirm/cancel dialog whose message is the prompt text followed directly by the
     * number. PhonePermissionCallback handles the user's choice.
     */
    final void showConfirmDialog(String phoneNum) {
        ConfirmCancelDialog confirmDialog =
                new ConfirmCancelDialog(this,
                        getString(R.string.checkPhoneNum),
                        getString(R.string.sendVerifyCodeToThisPhoneNum)
                                + phoneNum);
        confirmDialog.setCallback(new PhonePermissionCallback(this));
        confirmDialog.show();
    }

    /**
     * Reads the number again from phoneEdit, trimmed, rather than taking a parameter.
     * Long.parseLong throws NumberFormatException on empty or non-digit text, for example "138
     * 0000" after trimming still contains a space.
     */
    final void onPermissionsReady() {
        phoneCheckRequest = new CheckVerifCodeRetryTask(new IoScheduler(),
                new MainThreadScheduler(), new RangeQueryRequest());
        GetSmsCodeParameter smsCodeParam = new GetSmsCodeParameter();
        smsCodeParam.setPhoneNumber(Long.parseLong(phoneEdit.getText().toString().trim()));
        smsCodeParam.setType(2);
        phoneCheckRequest.request(smsCodeParam,
                new ResetPhoneVerifyCallback(this));
    }

    /**
     * Sends the new number with the SMS code. phone must be all digits for Long.parseLong; a
     * leading zero is lost, so "0123" is sent as 123. ResetPhoneSaveCallback gets the original
     * string.
     */
    final void modifyPhone(String phone, String verifyCode) {
        phoneModifyRequest = new BooleanDeleteTask(new IoScheduler(),
                new MainThreadScheduler(), new PhoneModifyRequestBuilder());
        ResetPhoneNumParams resetParams = new ResetPhoneNumParams();
        resetParams.setNewPhoneNum(Long.parseLong(phone));
        resetParams.setVerificationCode(verifyCode);
        phoneModifyRequest.request(resetParams,
                new ResetPhoneSaveCallback(this, phone));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.set_modify_phone);
    }
}
