/*
 * Runs a LockMeetingParameter request through BaseRequest and reports success as a constant true.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.LockMeetingParameter;

import io.reactivex.Observable;

public class VerifyTask extends BaseRequest<Boolean, LockMeetingParameter>{
  public VerifyTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<LockMeetingParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * resultJson is not examined; each response becomes the same true value, so the Boolean only
   * marks completion.
   */
  @Override protected Observable<Boolean> createObservable(String resultJson) {
    return Observable.just(true);
  }
}
