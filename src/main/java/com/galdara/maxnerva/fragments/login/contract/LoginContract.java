/*
 * Links a login view to its presenter: the presenter requests an SMS code for a user ID and logs
 * in with ID, password and code. The view gets a LoginInfo, a user-ID check result paired with its
 * ID, or a VPanelThrowable.
 */
package com.galdara.maxnerva.fragments.login.contract;

import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

public class LoginContract {
    public interface View {
        void onLoginResult(LoginInfo result);

        void onUserIdChecked(UserIdIsExistInfo userIdIsExistInfo, String userId);

        void onFailure(VPanelThrowable throwable);

        void onError(VPanelThrowable throwable);
    }

    public interface Presenter {

        void cancelRequests();

        void attachView(LoginContract.View view);

        void requestSmsCode(String userId);

        void login(String userId, String password, String smsCode);
    }
}
