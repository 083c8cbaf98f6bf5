/*
 * Backs the UserIdCheckContract view with two requests. checkUserId sends the given phone value as
 * the email of an existence check, and register sends email, password, code and device type
 * through a ThirdPartyLoginTask. The check result comes back through SmsUserIdCallback with the
 * checked value attached, and register hands its result to a LoginCallback built with this
 * presenter. Callbacks read the package-private view field, so attachView must run first.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.fragments.login.contract.UserIdCheckContract;
import com.galdara.maxnerva.network.api.ThirdPartyLoginTask;
import com.galdara.maxnerva.network.api.UserIdCheckRequest;
import com.galdara.maxnerva.network.param.EmailIsExistParameter;
import com.galdara.maxnerva.network.param.RegisterParameter;
import com.galdara.maxnerva.network.request.EmailExistParser;
import com.galdara.maxnerva.network.request.RegisterInfoParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

/**
 * Verification code registration presenter.
 */
public class SmsRegisterPresenter implements UserIdCheckContract.Presenter {
    private UserIdCheckRequest userIdRequest;
    private ThirdPartyLoginTask smsRequest;
    UserIdCheckContract.View view;

    @Override
    public void attachView(UserIdCheckContract.View view) {
        this.view = view;
    }

    @Override
    public void checkUserId(String phone) {
        userIdRequest = new UserIdCheckRequest(new IoScheduler(), new MainThreadScheduler(), new EmailExistParser());
        EmailIsExistParameter para = new EmailIsExistParameter();
        // The phone argument fills the email field unchanged; no format check happens here.
        para.setEmail(phone);
        userIdRequest.request(para, new SmsUserIdCallback(this, phone));
    }

    @Override
    public void register(String email, String password, String smsCode) {
        smsRequest = new ThirdPartyLoginTask(new IoScheduler(), new MainThreadScheduler(), new RegisterInfoParser());
        RegisterParameter para = new RegisterParameter();
        para.setPassword(password);
        para.setVerificationCode(smsCode);
        para.setEmail(email);
        para.setDeviceType("7");
        smsRequest.request(para, new LoginCallback(this));
    }

    @Override
    public void cancelRequests() {
        // Only the latest task in each field is disposed, and the null checks allow a cancel
        // before any request.
        if (userIdRequest != null) {
            userIdRequest.dispose();
        }
        if (smsRequest != null) {
            smsRequest.dispose();
        }
    }
}
