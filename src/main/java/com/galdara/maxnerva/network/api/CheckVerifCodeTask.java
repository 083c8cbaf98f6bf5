/*
 * Runs a CheckVerifCodeParameter request through BaseRequest and emits a CheckVerifCodeInfo once a
 * response is handed over.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.CheckVerifCodeInfo;
import com.galdara.maxnerva.network.param.CheckVerifCodeParameter;

import io.reactivex.Observable;

public class CheckVerifCodeTask
    extends BaseRequest<CheckVerifCodeInfo, CheckVerifCodeParameter> {
  public CheckVerifCodeTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler,
      ResponseSource<CheckVerifCodeParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * resultJson is not parsed; each call emits a fresh default instance, so subscribers get a new
   * object every time.
   */
  @Override protected Observable<CheckVerifCodeInfo> createObservable(String resultJson) {
    return Observable.just(new CheckVerifCodeInfo());
  }
}
