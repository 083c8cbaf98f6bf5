/*
 * Submits a ResetEmailParams request through BaseRequest and signals completion with a constant
 * true.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.ResetEmailParams;

import io.reactivex.Observable;

public class BooleanSubmitTask extends BaseRequest<Boolean, ResetEmailParams> {
  public BooleanSubmitTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<ResetEmailParams> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * resultJson is not inspected, so this emits exactly one true per call whatever its content.
   */
  @Override protected Observable<Boolean> createObservable(String resultJson) {
    return Observable.just(true);
  }

}
