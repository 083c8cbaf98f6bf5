/*
 * Runs a request with no parameter through BaseRequest and emits the fixed string "succeed".
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;

import io.reactivex.Observable;

public class SimpleResultTask extends BaseRequest<String, Void> {

  public SimpleResultTask(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler,
      ResponseSource responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * resultJson is never read, so the outcome text is the same for every response.
   */
  @Override
  protected Observable<String> createObservable(String resultJson) {
    return Observable.just("succeed");
  }
}
