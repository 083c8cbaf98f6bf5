/*
 * Links a phone registration view to its presenter: the presenter requests an SMS code for a
 * number and registers with number, password and code. The view gets a LoginInfo, a number check
 * result paired with the number, or a VPanelThrowable.
 */
package com.galdara.maxnerva.fragments.login.contract;

import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

public class PhoneRegisterContract {
    public interface View {
        void onLoginResult(LoginInfo result);

        void onPhoneNumChecked(PhoneNumIsExistInfo info, String phoneNum);

        void onFailure(VPanelThrowable throwable);

        void onError(VPanelThrowable throwable);
    }

    public interface Presenter {

        void cancelRequests();

        void attachView(View view);

        void requestSmsCode(String phoneNum);

        void register(String phoneNum, String password, String smsCode);
    }
}
