/*
 * Runs the forgot-password-by-email steps for a settings dialog: an account check, a code email, a
 * code check, the password reset and a permission fetch. Each step builds a fresh task, stores it
 * in its own field and hands it a callback that reports back through the package-private view
 * field. attachView must come first, since the empty-input toasts and the callbacks both read
 * view. cancelRequests disposes whatever tasks the fields currently hold.
 */
package com.galdara.maxnerva.fragments.login.settings;

import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.SettingsForgetPwdByEmailDialog;
import com.galdara.maxnerva.network.api.ActionStatusRequest;
import com.galdara.maxnerva.network.api.OperationStatusRequest;
import com.galdara.maxnerva.network.api.PermissionListRequest;
import com.galdara.maxnerva.network.api.RegisterLoginTask;
import com.galdara.maxnerva.network.api.UserIdCheckRequest;
import com.galdara.maxnerva.network.param.EmailCheckVerifCodeParameter;
import com.galdara.maxnerva.network.param.EmailGetVerifyCodeParameter;
import com.galdara.maxnerva.network.param.EmailIsExistParameter;
import com.galdara.maxnerva.network.param.ResetPwdParameter;
import com.galdara.maxnerva.network.request.ConfigRequest;
import com.galdara.maxnerva.network.request.EmailCodeParser;
import com.galdara.maxnerva.network.request.EmailCodeService;
import com.galdara.maxnerva.network.request.EmailExistParser;
import com.galdara.maxnerva.network.request.EmailRegisterParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Forgot password presenter.
 */
public class ForgetPwdByEmailPresenter implements ForgetPwdByEmailContract.Presenter {
    private UserIdCheckRequest userIdRequest;
    private ActionStatusRequest emailRequest;
    private OperationStatusRequest verifyRequest;
    private RegisterLoginTask resetRequest;
    private PermissionListRequest permissionsRequest;
    private RegisterLoginTask permissionRequest;
    /**
     * Package-private so the callbacks can call back into the dialog; it also serves as the toast
     * context.
     */
    SettingsForgetPwdByEmailDialog view;

    @Override
    public void attachView(SettingsForgetPwdByEmailDialog view) {
        this.view = view;
    }

    @Override
    public void checkUserIdExists(String accountId) {
        // TextUtils.isEmpty is true only for null or "", so a blank but non-empty value such as "
        // " still goes to the server.
        if (TextUtils.isEmpty(accountId)) {
            // The toast uses the dialog as its context, so without an attached view this line
            // throws NullPointerException.
            ToastUtils.showShortToast(this.view, this.view.getString(R.string.string_email_null));
            return;
        }
        userIdRequest = new UserIdCheckRequest(new IoScheduler(), new MainThreadScheduler(), new EmailExistParser());

        EmailIsExistParameter para = new EmailIsExistParameter();
        para.setEmail(accountId);
        // The callback keeps the account id so the view receives it alongside the answer.
        userIdRequest.request(para, new UserIdCheckCallback(this, accountId));

    }

    @Override
    public void sendEmailCode(String accountId) {
        // Same guard as checkUserIdExists: null or empty input shows the toast and sends nothing.
        if (TextUtils.isEmpty(accountId)) {
            ToastUtils.showShortToast(this.view, this.view.getString(R.string.string_email_null));
            return;
        }

        emailRequest = new ActionStatusRequest(new IoScheduler(), new MainThreadScheduler(), new EmailCodeService());

        EmailGetVerifyCodeParameter para = new EmailGetVerifyCodeParameter();
        // Type 1 is passed unchanged to the code service.
        para.setType(1);
        para.setEmail(accountId);
        emailRequest.request(para, new EmailSentCallback(this));
    }

    /**
     * Checks the code sent to the email (POST /vboard/email/checkVerificationCode).
     */
    @Override
    public void verifyEmailCode(String email, String code) {
        // There is no empty check here, so a null or empty email or code goes into the parameter
        // as given.
        verifyRequest = new OperationStatusRequest(new IoScheduler(), new MainThreadScheduler(), new EmailCodeParser());
        EmailCheckVerifCodeParameter para = new EmailCheckVerifCodeParameter();
        para.setEmail(email);
        para.setVerificationCode(code);
        verifyRequest.request(para, new EmailCodeVerifyCallback(this));
    }

    /**
     * There is no empty-input check here, unlike checkUserIdExists and sendEmailCode, so blank
     * values go to the server.
     */
    @Override
    public void resetPassword(String code, String accountId, String password) {
        // POST /vboard/user/email/restPassword, which answers with the login.
        resetRequest = new RegisterLoginTask(new IoScheduler(), new MainThreadScheduler(), new EmailRegisterParser());
        // Parameters arrive as code, account, password, and each goes to its matching setter. A
        // caller that swaps the first two sends the code as the account.
        ResetPwdParameter para = new ResetPwdParameter();
        para.setAccount(accountId);
        para.setPassword(password);
        para.setCode(code);
        para.setDeviceType("7");
        resetRequest.request(para, new ResetPasswordCallback(this));
    }

    @Override
    public void requestPermissions() {
        permissionsRequest = new PermissionListRequest(new IoScheduler(), new MainThreadScheduler(), new ConfigRequest());
        // The permission list request takes no parameter, so null is passed. PermissionsCallback
        // then tells the dialog it is ready.
        permissionsRequest.request(null, new PermissionsCallback(this));
    }

    @Override
    public void cancelRequests() {
        if (permissionRequest != null) {
            permissionRequest.dispose();
        }
        // Each null check skips a step that was never started, and dispose reaches only the latest
        // task held in each field.
        if (resetRequest != null) {
            resetRequest.dispose();
        }
        if (verifyRequest != null) {
            verifyRequest.dispose();
        }
        if (userIdRequest != null) {
            userIdRequest.dispose();
        }
        if (emailRequest != null) {
            emailRequest.dispose();
        }
        if (permissionsRequest != null) {
            permissionsRequest.dispose();
        }
    }
}
