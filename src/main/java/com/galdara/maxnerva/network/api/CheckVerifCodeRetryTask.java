/*
 * Runs a GetSmsCodeParameter request through BaseRequest and answers with a CheckVerifCodeInfo
 * object.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.CheckVerifCodeInfo;
import com.galdara.maxnerva.network.param.GetSmsCodeParameter;

import io.reactivex.Observable;

public class CheckVerifCodeRetryTask extends BaseRequest<CheckVerifCodeInfo,
    GetSmsCodeParameter> {
  public CheckVerifCodeRetryTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<GetSmsCodeParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * The object is newly constructed rather than read from resultJson, so none of its fields
   * reflect the server response.
   */
  @Override
  protected Observable<CheckVerifCodeInfo> createObservable(String resultJson) {
    return Observable.just(new CheckVerifCodeInfo());
  }
}
