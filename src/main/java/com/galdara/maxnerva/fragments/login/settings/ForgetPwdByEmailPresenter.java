package com.galdara.maxnerva.fragments.login.settings;

import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.SettingsForgetPwdByEmailDialog;
import com.galdara.maxnerva.network.api.ActionStatusRequest;
import com.galdara.maxnerva.network.api.PermissionListRequest;
import com.galdara.maxnerva.network.api.RefreshLoginTask;
import com.galdara.maxnerva.network.api.RegisterLoginTask;
import com.galdara.maxnerva.network.api.UserIdCheckRequest;
import com.galdara.maxnerva.network.param.EmailGetVerifyCodeParameter;
import com.galdara.maxnerva.network.param.EmailIsExistParameter;
import com.galdara.maxnerva.network.param.LoginByVerifyCodeParameter;
import com.galdara.maxnerva.network.request.ConfigRequest;
import com.galdara.maxnerva.network.request.EmailCodeService;
import com.galdara.maxnerva.network.request.EmailExistParser;
import com.galdara.maxnerva.network.request.UserLoginParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.ToastUtils;

/**
 * Forgot password presenter.
 */
public class ForgetPwdByEmailPresenter implements ForgetPwdByEmailContract.Presenter {
    private UserIdCheckRequest userIdRequest;
    private ActionStatusRequest emailRequest;
    private RefreshLoginTask resetRequest;
    private PermissionListRequest permissionsRequest;
    private RegisterLoginTask permissionRequest;
    SettingsForgetPwdByEmailDialog view;

    /**
     * This must be called before any request method, because the callbacks and the empty-input
     * toasts read view without a null check.
     */
    @Override
    public void attachView(SettingsForgetPwdByEmailDialog view) {
        this.view = view;
    }

    @Override
    public void checkUserIdExists(String accountId) {
        // An empty or null id shows a toast and sends nothing, and the previous userIdRequest is
        // left as it was.
        if (TextUtils.isEmpty(accountId)) {
            ToastUtils.showShortToast(this.view, this.view.getString(R.string.string_email_null));
            return;
        }
        // Each call builds a new task and overwrites the field, so cancelRequests only disposes
        // the latest one of each kind.
        userIdRequest = new UserIdCheckRequest(new IoScheduler(), new MainThreadScheduler(), new EmailExistParser());

        EmailIsExistParameter para = new EmailIsExistParameter();
        para.setEmail(accountId);
        userIdRequest.request(para, new UserIdCheckCallback(this, accountId));

    }

    @Override
    public void sendEmailCode(String accountId) {
        if (TextUtils.isEmpty(accountId)) {
            ToastUtils.showShortToast(this.view, this.view.getString(R.string.string_email_null));
            return;
        }

        emailRequest = new ActionStatusRequest(new IoScheduler(), new MainThreadScheduler(), new EmailCodeService());

        EmailGetVerifyCodeParameter para = new EmailGetVerifyCodeParameter();
        // Type 1 is passed unchanged to the code service, and resetPassword sends the same value.
        para.setType(1);
        para.setEmail(accountId);
        emailRequest.request(para, new EmailSentCallback(this));
    }

    /**
     * This method does nothing, so no request is sent and no callback fires.
     */
    @Override
    public void verifyEmailCode(String email, String code) {

    }

    /**
     * There is no empty-input check here, unlike the two methods above, so blank values go to the
     * server.
     */
    @Override
    public void resetPassword(String code, String accountId) {
        resetRequest = new RefreshLoginTask(new IoScheduler(), new MainThreadScheduler(), new UserLoginParser());
        LoginByVerifyCodeParameter para = new LoginByVerifyCodeParameter();
        para.setType(1);
        para.setEmail(accountId);
        para.setVerificationCode(code);
        resetRequest.request(para, new ResetPasswordCallback(this));
    }

    @Override
    public void requestPermissions() {
        permissionsRequest = new PermissionListRequest(new IoScheduler(), new MainThreadScheduler(), new ConfigRequest());
        // The request is sent with null parameters.
        permissionsRequest.request(null, new PermissionsCallback(this));
    }

    @Override
    public void cancelRequests() {
        // The permissionRequest field is never assigned in this class, so this branch stays null.
        if (permissionRequest != null) {
            permissionRequest.dispose();
        }
        if (resetRequest != null) {
            resetRequest.dispose();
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
