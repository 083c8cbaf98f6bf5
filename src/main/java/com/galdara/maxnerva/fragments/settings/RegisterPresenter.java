/*
 * Runs phone-number registration and login for SettingsRegisterDialog and opens the privacy policy
 * page. Most methods build a network task from an IO scheduler, a main-thread scheduler and a
 * parser, fill a parameter object and send it with a callback that reports through the view field,
 * so attachView must come first. checkEmailExists checks a phone number, checkPhoneExists logs in
 * with a user id and password, and submitVerificationCode requests an SMS code. Each call replaces
 * the stored task of its kind, and cancelRequests disposes whatever is stored.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.fragments.dialog.PrivacyPolicyDialog;
import com.galdara.maxnerva.fragments.login.settings.RegisterContract;
import com.galdara.maxnerva.fragments.view.SettingsRegisterDialog;
import com.galdara.maxnerva.network.api.CheckVerifCodeRetryTask;
import com.galdara.maxnerva.network.api.CheckVerifCodeTask;
import com.galdara.maxnerva.network.api.LoginTask;
import com.galdara.maxnerva.network.api.PermissionListRequest;
import com.galdara.maxnerva.network.api.PhoneNumExistTask;
import com.galdara.maxnerva.network.api.ThirdPartyLoginTask;
import com.galdara.maxnerva.network.api.UserIdIsExistRequest;
import com.galdara.maxnerva.network.param.CheckVerifCodeParameter;
import com.galdara.maxnerva.network.param.GetSmsCodeParameter;
import com.galdara.maxnerva.network.param.LoginParameter;
import com.galdara.maxnerva.network.param.PhoneNumIsExistParameter;
import com.galdara.maxnerva.network.param.RegisterParameter;
import com.galdara.maxnerva.network.param.UserIdIsExistParameter;
import com.galdara.maxnerva.network.request.AccountBindParser;
import com.galdara.maxnerva.network.request.AccountRegisterParser;
import com.galdara.maxnerva.network.request.ConfigRequest;
import com.galdara.maxnerva.network.request.LoginApi;
import com.galdara.maxnerva.network.request.PhoneCheckParser;
import com.galdara.maxnerva.network.request.RangeQueryRequest;
import com.galdara.maxnerva.network.request.RegisterInfoParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.AppUtils;
import com.galdara.maxnerva.util.LogUtil;

public class RegisterPresenter implements RegisterContract.Presenter {

    /**
     * Package-private so the callbacks in this package can reach it. It also supplies the
     * application context used for the locale check and the policy dialog.
     */
    SettingsRegisterDialog view;

    private PhoneNumExistTask phoneCheckRequest;
    private CheckVerifCodeTask bindRequest;
    private CheckVerifCodeRetryTask userIdCheckRequest;
    private UserIdIsExistRequest registerRequest;
    private ThirdPartyLoginTask registerInfoRequest;
    private LoginTask loginRequest;
    private PermissionListRequest permissionRequest;

    @Override
    public void attachView(SettingsRegisterDialog view) {
        this.view = view;
    }

    @Override
    public void sendVerificationCode(String phone) {
        String privacyPolicyUrl;
        // The locale decides which of two policy page addresses is opened.
        if (AppUtils.isChineseLocale(view.getApplicationContext())){
            privacyPolicyUrl = "https://www.company.example/pages/product/law.html";
        }else {
            privacyPolicyUrl = "https://www.company.example/pages/product/law_en.html";
        }
        PrivacyPolicyDialog.start(view.getApplicationContext(), privacyPolicyUrl);
    }

    @Override
    public void checkEmailExists(String phone) {
        phoneCheckRequest = new PhoneNumExistTask(new IoScheduler(), new MainThreadScheduler(), new PhoneCheckParser());
        PhoneNumIsExistParameter param = new PhoneNumIsExistParameter();
        // The phone is sent as the given string, without being parsed to a number.
        param.setPhoneNumber(phone);
        phoneCheckRequest.request(param, new RegisterPhoneCheckCallback(this, phone));
    }

    @Override
    public void checkUserIdExists(String code, String phone) {
        bindRequest = new CheckVerifCodeTask(new IoScheduler(), new MainThreadScheduler(), new AccountBindParser());
        CheckVerifCodeParameter param = new CheckVerifCodeParameter();
        // The first argument is parsed as the phone number, and the second is sent as the
        // verification code. For example, checkUserIdExists("12345678901", "1234") sends phone
        // 12345678901 and code 1234, and RegisterVerifyCallback later passes "1234" to onCodeSent.
        // A non-numeric first argument throws NumberFormatException before any request is made.
        param.setPhoneNumber(Long.parseLong(code));
        param.setVerificationCode(phone);
        bindRequest.request(param, new RegisterVerifyCallback(this, phone));
    }

    @Override
    public void submitVerificationCode(String email) {
        userIdCheckRequest = new CheckVerifCodeRetryTask(new IoScheduler(), new MainThreadScheduler(), new RangeQueryRequest());
        GetSmsCodeParameter param = new GetSmsCodeParameter();
        // Long.parseLong throws NumberFormatException before any request if the argument is empty
        // or not all digits. Type 0 is used here, whereas ForgetPwdPresenter.sendSmsCode uses type
        // 1.
        param.setPhoneNumber(Long.valueOf(Long.parseLong(email)));
        param.setType(0);
        userIdCheckRequest.request(param, new RegisterUserCheckCallback(this));
    }

    @Override
    public void registerAccount(String digits, String s, String pwd) {
        registerRequest = new UserIdIsExistRequest(new IoScheduler(), new MainThreadScheduler(), new AccountRegisterParser());
        UserIdIsExistParameter param = new UserIdIsExistParameter();
        param.setUserId(digits);
        // Only digits is sent to the server, as the user id. The callback receives digits, s and
        // pwd in that order and hands them to the view's onRegisterSuccess.
        registerRequest.request(param, new RegisterAccountCallback(this, digits, s, pwd));
    }

    @Override
    public void completeRegistration(String userName, String displayName, String pwd, String phone, String verificationCode) {
        registerInfoRequest = new ThirdPartyLoginTask(new IoScheduler(), new MainThreadScheduler(), new RegisterInfoParser());
        RegisterParameter param = new RegisterParameter();
        param.setUserName(userName);
        param.setDisplayName(displayName);
        param.setPassword(pwd);
        param.setVerificationCode(verificationCode);
        // A non-numeric phone throws NumberFormatException here.
        param.setPhoneNumber(Long.parseLong(phone));
        param.setType(0);
    }

    @Override
    public void checkPhoneExists(String digits, String s) {
        // Only a fixed message is logged; neither the user id nor the password is written to the
        // log.
        LogUtil.info("dev", "start login: ");
        loginRequest = new LoginTask(new IoScheduler(), new MainThreadScheduler(), new LoginApi());
        LoginParameter param = new LoginParameter();
        param.setUserId(digits);
        param.setPassword(s);
        param.setDeviceType("7");
        loginRequest.request(param, new RegisterLoginCallback(this));
    }

    @Override
    public void requestPermissions() {
        LogUtil.info("dev", "request permission");
        permissionRequest = new PermissionListRequest(new IoScheduler(), new MainThreadScheduler(), new ConfigRequest());
        // null is passed because the permission list request takes no parameters here.
        permissionRequest.request(null, new PermissionCallback(this));
    }

    @Override
    public void cancelRequests() {
        // 取消所有请求
        if (permissionRequest!=null){
            permissionRequest.dispose();
        }
        if (bindRequest!=null){
            bindRequest.dispose();
        }
        if (loginRequest!=null){
            loginRequest.dispose();
        }
        if (userIdCheckRequest!=null){
            userIdCheckRequest.dispose();
        }
        if (phoneCheckRequest!=null){
            phoneCheckRequest.dispose();
        }
        if (registerRequest!=null){
            registerRequest.dispose();
        }
        if (registerInfoRequest!=null){
            registerInfoRequest.dispose();
        }
    }
}
