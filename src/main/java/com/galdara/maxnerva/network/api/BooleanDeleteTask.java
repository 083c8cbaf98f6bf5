/*
 * Sends a ResetPhoneNumParams request through BaseRequest and turns the response into a Boolean
 * that is always true.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.ResetPhoneNumParams;

import io.reactivex.Observable;

/**
 * The type Boolean delete task.
 */
public class BooleanDeleteTask extends BaseRequest<Boolean, ResetPhoneNumParams> {

  public BooleanDeleteTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<ResetPhoneNumParams> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * The response body is ignored; the caller receives the same true for every resultJson,
   * including null or empty text.
   */
  @Override protected Observable<Boolean> createObservable(String resultJson) {
    return Observable.just(true);
  }

}
