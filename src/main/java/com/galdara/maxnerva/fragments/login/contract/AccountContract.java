/*
 * Pairs a login view with its presenter: after attachView, password or SMS-code login reports back
 * through onLoginResult with a LoginInfo or onFailure with a VPanelThrowable.
 */
package com.galdara.maxnerva.fragments.login.contract;

import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

public class AccountContract {
    public interface View {
        void onLoginResult(LoginInfo result);

        void onFailure(VPanelThrowable throwable);
    }

    public interface Presenter {

        void cancelRequests();

        void attachView(View view);

        void login(String account, String password);

        void loginByCode(String account, String smsCode);
    }
}
