/*
 * Runs a LoginParameter request through BaseRequest, parses the response into LoginInfo and stores
 * fields from it in UserSession.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.param.LoginParameter;

import io.reactivex.Observable;

public class LoginTask extends BaseRequest<LoginInfo, LoginParameter> {
  public LoginTask(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler,
      ResponseSource<LoginParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }


  @Override
  protected Observable<LoginInfo> createObservable(String resultJson) {
    // Gson returns null for a null or empty resultJson, so the next line then throws
    // NullPointerException before any session value is written. All three UserSession writes
    // happen before the LoginInfo is emitted.
    LoginInfo loginInfo = new Gson().fromJson(resultJson, LoginInfo.class);
    UserSession.setAccessToken(loginInfo.getAccessToken());
    UserSession.setSessionToken(loginInfo.getUserId());
    UserSession.setUserId(loginInfo.getDisplayName());
    return Observable.just(loginInfo);
  }
}
