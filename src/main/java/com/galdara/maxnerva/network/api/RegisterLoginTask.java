/*
 * Runs a ResetPwdParameter request through BaseRequest and turns the JSON reply into a LoginInfo.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.LoginInfo;
import com.galdara.maxnerva.network.param.ResetPwdParameter;

import io.reactivex.Observable;

public class RegisterLoginTask
    extends BaseRequest<LoginInfo, ResetPwdParameter> {
  public RegisterLoginTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<ResetPwdParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * Parsing happens inside createObservable, so a malformed body throws from this method rather
   * than arriving as an item.
   */
  @Override
  protected Observable<LoginInfo> createObservable(String resultJson) {
    return Observable.just(new Gson().fromJson(resultJson, LoginInfo.class));
  }

}
