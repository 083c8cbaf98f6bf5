/*
 * Drives the email registration screen. requestSmsCode sends the address as the phone number of a
 * PhoneNumExistTask, and register sends account, password and code in a ResetPwdParameter through
 * a RegisterLoginTask. Both results come back through callbacks that read the package-private view
 * field, so attachView must run before any result arrives or the callback meets a null view.
 * cancelRequests disposes whichever tasks have been created.
 */
package com.galdara.maxnerva.fragments.login.presenter;

import com.galdara.maxnerva.fragments.login.contract.PhoneRegisterContract;
import com.galdara.maxnerva.network.api.PhoneNumExistTask;
import com.galdara.maxnerva.network.api.RegisterLoginTask;
import com.galdara.maxnerva.network.param.PhoneNumIsExistParameter;
import com.galdara.maxnerva.network.param.ResetPwdParameter;
import com.galdara.maxnerva.network.request.PhoneCheckParser;
import com.galdara.maxnerva.network.request.PhoneRegisterParser;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

/**
 * Registration presenter that checks phone number availability.
 */
public class EmailRegisterPresenter implements PhoneRegisterContract.Presenter {
    private PhoneNumExistTask codeRequest;
    private RegisterLoginTask registerRequest;
    /**
     * Package-private so EmailCodeCallback and EmailRegisterLoginCallback can reach it.
     */
    PhoneRegisterContract.View view;

    @Override
    public void attachView(PhoneRegisterContract.View view) {
        this.view = view;
    }

    @Override
    public void requestSmsCode(String email) {
        // A new task replaces the field on each call, so cancelRequests only reaches the latest
        // one.
        codeRequest = new PhoneNumExistTask(new IoScheduler(), new MainThreadScheduler(), new PhoneCheckParser());
        PhoneNumIsExistParameter para = new PhoneNumIsExistParameter();
        para.setPhoneNumber(email);
        codeRequest.request(para, new EmailCodeCallback(this, email));
    }

    @Override
    public void register(String email, String password, String smsCode) {
        registerRequest = new RegisterLoginTask(new IoScheduler(), new MainThreadScheduler(), new PhoneRegisterParser());
        ResetPwdParameter para = new ResetPwdParameter();
        para.setAccount(email);
        para.setPassword(password);
        para.setCode(smsCode);
        para.setDeviceType("7");
        registerRequest.request(para, new EmailRegisterLoginCallback(this));
    }

    @Override
    public void cancelRequests() {
        // The null checks allow a cancel before either request has been made.
        if (codeRequest != null) {
            codeRequest.dispose();
        }
        if (registerRequest != null) {
            registerRequest.dispose();
        }
    }
}
