/*
 * Drives the forgotten-password flow for SettingsForgetPwdDialog. Most methods build a network
 * task from an IO scheduler, a main-thread scheduler and a parser, fill a parameter object and
 * send it with a callback. That callback later calls methods on this presenter's view field, so
 * attachView must run before any request completes. Each call replaces the stored task of its
 * kind, and cancelRequests disposes whichever task is currently stored in each field.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.fragments.login.settings.ForgetPwdByPhoneContract;
import com.galdara.maxnerva.fragments.view.SettingsForgetPwdDialog;
import com.galdara.maxnerva.network.api.CheckVerifCodeRetryTask;
import com.galdara.maxnerva.network.api.PermissionListRequest;
import com.galdara.maxnerva.network.api.PhoneNumExistTask;
import com.galdara.maxnerva.network.api.RefreshLoginTask;
import com.galdara.maxnerva.network.api.RegisterLoginTask;
import com.galdara.maxnerva.network.param.GetSmsCodeParameter;
import com.galdara.maxnerva.network.param.LoginByVerifyCodeParameter;
import com.galdara.maxnerva.network.param.PhoneNumIsExistParameter;
import com.galdara.maxnerva.network.param.ResetPwdParameter;
import com.galdara.maxnerva.network.request.ConfigRequest;
import com.galdara.maxnerva.network.request.PhoneCheckParser;
import com.galdara.maxnerva.network.request.PhoneRegisterParser;
import com.galdara.maxnerva.network.request.RangeQueryRequest;
import com.galdara.maxnerva.network.request.UserLoginParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

public class ForgetPwdPresenter implements ForgetPwdByPhoneContract.Presenter {

    /**
     * Package-private so the callback classes in this package can reach the dialog; it is null
     * until attachView is called.
     */
    SettingsForgetPwdDialog view;

    private PhoneNumExistTask phoneCheckRequest;
    private CheckVerifCodeRetryTask userIdCheckRequest;
    private RefreshLoginTask loginRequest;
    private RegisterLoginTask verifyCodeRequest;
    private PermissionListRequest permissionRequest;

    @Override
    public void attachView(SettingsForgetPwdDialog view) {
        this.view = view;
    }

    @Override
    public void checkPhoneExists(String phone) {
        phoneCheckRequest = new PhoneNumExistTask(new IoScheduler(), new MainThreadScheduler(), new PhoneCheckParser());
        PhoneNumIsExistParameter param = new PhoneNumIsExistParameter();
        // The phone is sent as the given string without parsing, whereas sendSmsCode and
        // resetPassword convert it to a long.
        param.setPhoneNumber(phone);
        phoneCheckRequest.request(param, new ForgetPwdPhoneCheckCallback(this, phone));
    }

    @Override
    public void sendSmsCode(String phone) {
        userIdCheckRequest = new CheckVerifCodeRetryTask(new IoScheduler(), new MainThreadScheduler(), new RangeQueryRequest());
        GetSmsCodeParameter param = new GetSmsCodeParameter();
        // Long.parseLong throws NumberFormatException for empty or non-digit input such as
        // "138-0000", so nothing is sent in that case; the resulting Long is then boxed for the
        // setter.
        param.setPhoneNumber(Long.valueOf(Long.parseLong(phone)));
        // Type 1 is used here, whereas RegisterPresenter.submitVerificationCode sends type 0 with
        // the same parameter class.
        param.setType(1);
        userIdCheckRequest.request(param, new ForgetPwdVerifyCallback(this));
    }

    @Override
    public void verifySmsCode(String phone, String code) {

    }

    @Override
    public void resetPassword(String password, String phone) {
        loginRequest = new RefreshLoginTask(new IoScheduler(), new MainThreadScheduler(), new UserLoginParser());
        LoginByVerifyCodeParameter param = new LoginByVerifyCodeParameter();
        param.setType(0);
        // Parsing to a long means a non-numeric phone throws NumberFormatException before the
        // request is made.
        param.setPhoneNumber(Long.parseLong(phone));
        param.setVerificationCode(password);
        loginRequest.request(param, new ForgetPwdLoginCallback(this));
    }

    /**
     * Step three: sets the new password on the phone account with the code checked in step two
     * (POST /vboard/user/phone/restPassword).
     */
    public void savePassword(String phone, String code, String password) {
        verifyCodeRequest = new RegisterLoginTask(new IoScheduler(), new MainThreadScheduler(), new PhoneRegisterParser());
        ResetPwdParameter param = new ResetPwdParameter();
        // The account is sent as the phone string unchanged, with no numeric conversion.
        param.setAccount(phone);
        param.setPassword(password);
        param.setCode(code);
        // The same device type string "7" is also sent by the login and registration calls of the
        // other presenters.
        param.setDeviceType("7");
        verifyCodeRequest.request(param, new ForgetPwdSaveCallback(this));
    }

    @Override
    public void requestPermissions() {
        permissionRequest = new PermissionListRequest(new IoScheduler(), new MainThreadScheduler(), new ConfigRequest());
        // The permission list request takes no parameters, so null is passed as its argument.
        permissionRequest.request(null, new ForgetPwdPermissionCallback(this));
    }

    @Override
    public void cancelRequests() {
        // 取消所有请求
        if (userIdCheckRequest != null) {
            // Each field is null-checked because a task exists only after its method has been
            // called at least once.
            userIdCheckRequest.dispose();
        }
        if (loginRequest != null) {
            loginRequest.dispose();
        }
        if (phoneCheckRequest != null) {
            phoneCheckRequest.dispose();
        }
        if (verifyCodeRequest != null) {
            verifyCodeRequest.dispose();
        }
        if (permissionRequest != null) {
            permissionRequest.dispose();
        }
    }
}
