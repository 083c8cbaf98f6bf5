/*
 * Runs a LoginByVerifyCodeParameter request through BaseRequest and parses the reply into
 * LoginInfo.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.param.LoginByVerifyCodeParameter;

import io.reactivex.Observable;

public class RefreshLoginTask extends BaseRequest<LoginInfo, LoginByVerifyCodeParameter> {
  public RefreshLoginTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler,
      ResponseSource<LoginByVerifyCodeParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * Unlike LoginTask, nothing is written to UserSession here; the parsed LoginInfo is simply
   * emitted, and null input ends in NullPointerException from Observable.just.
   */
  @Override protected Observable<LoginInfo> createObservable(String resultJson) {
    return Observable.just(new Gson().fromJson(resultJson, LoginInfo.class));
  }


}
