/*
 * Runs a request taking an UpdateUserNameParameter through the shared BaseRequest flow and reduces
 * whatever comes back to a single true.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.UpdateUserNameParameter;

import io.reactivex.Observable;

public class BooleanBindTask extends BaseRequest<Boolean, UpdateUserNameParameter> {
  public BooleanBindTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<UpdateUserNameParameter>
      responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * resultJson is never read, so the emitted value is true for every response passed in.
   */
  @Override protected Observable<Boolean> createObservable(String resultJson) {
    return Observable.just(true);
  }
}
