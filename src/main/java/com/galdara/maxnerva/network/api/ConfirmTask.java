/*
 * Runs a KickMeetingMemberParameter request through BaseRequest and reports success as a constant
 * true.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.KickMeetingMemberParameter;

import io.reactivex.Observable;

public class ConfirmTask extends BaseRequest<Boolean, KickMeetingMemberParameter> {

  public ConfirmTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<KickMeetingMemberParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * The response text plays no part in the result; one true is emitted for whatever resultJson
   * holds.
   */
  @Override protected Observable<Boolean> createObservable(String resultJson) {
    return Observable.just(true);
  }
}
