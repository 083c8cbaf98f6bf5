/*
 * Runs email-based account registration and login for SettingsRegisterByEmailDialog. Most methods
 * create a network task from an IO scheduler, a main-thread scheduler and a parser, fill a
 * parameter object and send it with a callback that reports back through the view field, so
 * setView must be called before any request completes. checkEmailExists, checkUserIdExists and
 * submitVerificationCode first check for empty input; when it is empty they show a toast and send
 * nothing. Each call overwrites the stored task of its kind, and cancelRequests disposes whichever
 * tasks are stored.
 */
package com.galdara.maxnerva.fragments.settings;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.login.settings.AccountRegisterContract;
import com.galdara.maxnerva.fragments.view.SettingsRegisterByEmailDialog;
import com.galdara.maxnerva.network.api.ActionStatusRequest;
import com.galdara.maxnerva.network.api.LoginTask;
import com.galdara.maxnerva.network.api.OperationStatusRequest;
import com.galdara.maxnerva.network.api.PermissionListRequest;
import com.galdara.maxnerva.network.api.ThirdPartyLoginTask;
import com.galdara.maxnerva.network.api.UserIdCheckRequest;
import com.galdara.maxnerva.network.api.UserIdIsExistRequest;
import com.galdara.maxnerva.network.param.EmailCheckVerifCodeParameter;
import com.galdara.maxnerva.network.param.EmailGetVerifyCodeParameter;
import com.galdara.maxnerva.network.param.EmailIsExistParameter;
import com.galdara.maxnerva.network.param.LoginParameter;
import com.galdara.maxnerva.network.param.RegisterParameter;
import com.galdara.maxnerva.network.param.UserIdIsExistParameter;
import com.galdara.maxnerva.network.request.AccountRegisterParser;
import com.galdara.maxnerva.network.request.ConfigRequest;
import com.galdara.maxnerva.network.request.EmailCodeParser;
import com.galdara.maxnerva.network.request.EmailCodeService;
import com.galdara.maxnerva.network.request.EmailExistParser;
import com.galdara.maxnerva.network.request.LoginApi;
import com.galdara.maxnerva.network.request.RegisterInfoParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.ToastUtils;

public class RegisterByEmailPresenter implements AccountRegisterContract.Presenter {

    /**
     * Package-private so the email callbacks can call the dialog. It is also where toasts, string
     * lookups and startActivity are directed.
     */
    SettingsRegisterByEmailDialog view;

    private UserIdCheckRequest emailExistRequest;
    private UserIdIsExistRequest registerRequest;
    private ThirdPartyLoginTask registerInfoRequest;
    private PermissionListRequest permissionRequest;
    private LoginTask loginRequest;
    private OperationStatusRequest emailCodeRequest;

    public void setView(SettingsRegisterByEmailDialog view){
        this.view = view;
    }

    @Override
    public void sendVerificationCode(String url) {
        // Opens the given address with an ACTION_VIEW intent and sends nothing to the server. If
        // no app handles the intent, startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        view.startActivity(intent);
    }

    @Override
    public void checkEmailExists(String email) {
        // A null or empty email shows a toast and returns before any request is built.
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShortToast(view, view.getString(R.string.string_email_null));
            return;
        }
        ActionStatusRequest emailRequest = new ActionStatusRequest(new IoScheduler(), new MainThreadScheduler(), new EmailCodeService());
        EmailGetVerifyCodeParameter param = new EmailGetVerifyCodeParameter();
        // Type 0 is used on this parameter; the callback then reports onEmailSent or onEmailError.
        param.setType(0);
        param.setEmail(email);
        emailRequest.request(param, new EmailSentCallback(this));
    }

    @Override
    public void checkUserIdExists(String email, String code) {
        // Both the email and the code must be non-empty; otherwise a toast is shown and nothing is
        // sent.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast(view, view.getString(R.string.string_email_code_null));
            return;
        }
        emailCodeRequest = new OperationStatusRequest(new IoScheduler(), new MainThreadScheduler(), new EmailCodeParser());
        EmailCheckVerifCodeParameter param = new EmailCheckVerifCodeParameter();
        param.setEmail(email);
        param.setVerificationCode(code);
        emailCodeRequest.request(param, new EmailCodeCallback(this, code));
    }

    @Override
    public void checkPhoneExists(String userName, String pwd) {
        // Logs in with the given user id and password; EmailLoginCallback forwards the resulting
        // LoginInfo to onLoginSuccess.
        loginRequest = new LoginTask(new IoScheduler(), new MainThreadScheduler(), new LoginApi());
        LoginParameter param = new LoginParameter();
        param.setUserId(userName);
        param.setPassword(pwd);
        param.setDeviceType("7");
        loginRequest.request(param, new EmailLoginCallback(this));
    }

    /**
     * Registers the email account with type 1; on success the view logs in with the email and
     * password.
     */
    @Override
    public void completeRegistration(String digits, String s, String pwd, String email, String verificationCode) {
        registerInfoRequest = new ThirdPartyLoginTask(new IoScheduler(), new MainThreadScheduler(), new RegisterInfoParser());
        RegisterParameter param = new RegisterParameter();
        // The arguments map by position: digits becomes the user name, and s becomes the display
        // name.
        param.setUserName(digits);
        param.setDisplayName(s);
        param.setPassword(pwd);
        param.setVerificationCode(verificationCode);
        param.setEmail(email);
        param.setType(1);
        param.setDeviceType("7");
        registerInfoRequest.request(param, new EmailRegisterInfoCallback(this, email, pwd));
    }
    @Override
    public void submitVerificationCode(String phone) {
        // The argument is sent as the email address. Empty input shows a toast and sends nothing.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShortToast(view, view.getString(R.string.string_email_null));
            return;
        }
        emailExistRequest = new UserIdCheckRequest(new IoScheduler(), new MainThreadScheduler(), new EmailExistParser());
        EmailIsExistParameter param = new EmailIsExistParameter();
        // EmailExistCallback receives the same string, so the view gets it back together with the
        // existence result.
        param.setEmail(phone);
        emailExistRequest.request(param, new EmailExistCallback(this, phone));
    }

    @Override
    public void registerAccount(String email, String pwd, String code) {
        // Only the email is sent, as the user id. The password and code go to
        // EmailRegisterCallback and are returned to the view with the result.
        registerRequest = new UserIdIsExistRequest(new IoScheduler(), new MainThreadScheduler(), new AccountRegisterParser());
        UserIdIsExistParameter param = new UserIdIsExistParameter();
        param.setUserId(email);
        registerRequest.request(param, new EmailRegisterCallback(this, email, pwd, code));
    }

    @Override
    public void requestPermissions() {
        permissionRequest = new PermissionListRequest(new IoScheduler(), new MainThreadScheduler(), new ConfigRequest());
        // The request takes no parameters, so null is passed. EmailPermissionCallback ends with
        // onPermissionsReady on both its success and error paths.
        permissionRequest.request(null, new EmailPermissionCallback(this));
    }

    @Override
    public void cancelRequests() {
        // 取消所有请求
        if (emailExistRequest != null) {
            emailExistRequest.dispose();
        }
        if (registerRequest != null) {
            registerRequest.dispose();
        }
        if (permissionRequest != null) {
            permissionRequest.dispose();
        }
        if (registerInfoRequest != null) {
            registerInfoRequest.dispose();
        }
        if (loginRequest != null) {
            loginRequest.dispose();
        }
        if (emailCodeRequest != null) {
            emailCodeRequest.dispose();
        }
    }
}
