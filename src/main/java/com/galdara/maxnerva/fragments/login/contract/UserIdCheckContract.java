/*
 * Links a registration view to its presenter: the presenter checks a user ID and registers with
 * ID, password and SMS code. The view gets a LoginInfo, the check result paired with the ID, or a
 * VPanelThrowable.
 */
package com.galdara.maxnerva.fragments.login.contract;

import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

public class UserIdCheckContract {
    public interface View {
        void onLoginResult(LoginInfo result);

        void onUserIdChecked(UserIdIsExistInfo userIdIsExistInfo, String userId);

        void onFailure(VPanelThrowable throwable);

        void onError(VPanelThrowable throwable);
    }

    public interface Presenter {

        void cancelRequests();

        void attachView(View view);

        void checkUserId(String userId);

        void register(String userId, String password, String smsCode);
    }
}
