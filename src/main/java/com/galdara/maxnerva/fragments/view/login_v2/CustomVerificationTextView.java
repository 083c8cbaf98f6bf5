/*
 * Requests a verification code, either for a numeric user id or for an email address, and then
 * locks itself during a countdown. Each send method builds a fresh request object with an IO
 * scheduler and a main-thread scheduler, fills a parameter object and passes a callback that holds
 * this view. startCountdown disables clicks and runs a timer with one-second ticks. The newest
 * request of each kind stays in a field so that cancelRequests can dispose it, and both screens
 * shown call that from onDestroy.
 */
package com.galdara.maxnerva.fragments.view.login_v2;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galdara.maxnerva.network.api.ActionStatusRequest;
import com.galdara.maxnerva.network.api.CheckVerifCodeRetryTask;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.EmailGetVerifyCodeParameter;
import com.galdara.maxnerva.network.param.GetSmsCodeParameter;
import com.galdara.maxnerva.network.request.EmailCodeService;
import com.galdara.maxnerva.network.request.RangeQueryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

public class CustomVerificationTextView extends AppCompatTextView {

    private CountDownTimer countDownTimer;
    private ActionStatusRequest emailCodeRequest;
    private CheckVerifCodeRetryTask userIdRequest;
    /**
     * Package-private, so classes in this package can read it. This class only stores it, and it
     * stays null until setRequestCodeCallback runs.
     */
    VerificationCallback requestCodeCallback;

    public CustomVerificationTextView(Context context) {
        super(context);
    }

    public CustomVerificationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVerificationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shortcut that sends type 1 to sendCodeForUserIdWithType.
     */
    public void sendCodeForUserId(String userId) {
        sendCodeForUserIdWithType(userId, 1);
    }

    public void sendCodeForUserIdWithType(String userId, int type) {
        // Each call replaces the stored task, so cancelRequests reaches only the newest user-id
        // request.
        userIdRequest = new CheckVerifCodeRetryTask(new IoScheduler(), new MainThreadScheduler(), new RangeQueryRequest());
        final GetSmsCodeParameter parameter = new GetSmsCodeParameter();
        // The id must be decimal text that fits in a long. Long.valueOf throws
        // NumberFormatException for null, empty or non-numeric input such as "abc", and it does so
        // before any request is made.
        parameter.setPhoneNumber(Long.valueOf(userId).longValue());
        parameter.setType(type);

        userIdRequest.request(parameter, new SendVerifCodeCallback(this));
    }

    public void sendCodeToEmail(String email) {
        // Shortcut that sends type 1 to sendCodeToEmailWithType.
        sendCodeToEmailWithType(email, 1);
    }

    public void sendCodeToEmailWithType(String email, int type) {
        // Replaces any earlier email request in the field, as the user-id path does.
        emailCodeRequest = new ActionStatusRequest(new IoScheduler(), new MainThreadScheduler(), new EmailCodeService());
        final EmailGetVerifyCodeParameter parameter = new EmailGetVerifyCodeParameter();
        // The email text is passed on exactly as given, with no checks in this method.
        parameter.setEmail(email);
        parameter.setType(type);

        emailCodeRequest.request(parameter, new SendVerifCodeStringCallback(this));
    }

    public void setRequestCodeCallback(VerificationCallback callback) {
        this.requestCodeCallback = callback;
    }

    final void startCountdown() {
        // Disable the view and count down 60 seconds in 1-second ticks
        setClickable(false);
        setTextColor(Color.parseColor("#B2B2B2"));
        // The 60000 ms total is held in a one-element array. The timer receives that same array,
        // so element 0 is one shared mutable cell.
        int[] millus = new int[]{1000 * 60};

        // A 60000 ms total with a 1000 ms interval gives a tick about once a second until the full
        // minute has passed.
        countDownTimer = new VerifCodeCountDownTimer(this, millus[0],  1000L, millus);
        countDownTimer.start();
    }

    /**
     * The null checks skip any kind of request that was never sent. The countdown timer is left
     * running here.
     */
    public void cancelRequests() {
        if (emailCodeRequest != null) {
            emailCodeRequest.dispose();
        }
        if (userIdRequest != null) {
            userIdRequest.dispose();
        }
    }

    /**
     * Package-private contract with one success method and one error method, set through
     * setRequestCodeCallback.
     */
    interface VerificationCallback {
        void onSuccess();
        void onError(VPanelThrowable exception);
    }
}
