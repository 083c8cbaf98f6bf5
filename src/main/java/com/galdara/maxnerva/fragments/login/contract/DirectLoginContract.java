/*
 * Pairs a password-only login view with its presenter: the presenter gets its view through
 * attachView, and login reports a LoginInfo or a VPanelThrowable back to it.
 */
package com.galdara.maxnerva.fragments.login.contract;

import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

public class DirectLoginContract {
    public interface View {
        void onLoginResult(LoginInfo result);

        void onFailure(VPanelThrowable throwable);
    }

    public interface Presenter {

        void cancelRequests();

        void attachView(View view);

        void login(String account, String password);
    }
}
