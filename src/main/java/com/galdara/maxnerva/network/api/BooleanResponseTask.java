/*
 * Runs a ChangePwdParameter request through BaseRequest and emits true in place of a parsed
 * response.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.ChangePwdParameter;
import com.galdara.maxnerva.network.param.MeetingRoomParameter;
import com.galdara.maxnerva.network.request.RecordSubmitRequest;

import io.reactivex.Observable;

public class BooleanResponseTask extends BaseRequest<Boolean, ChangePwdParameter> {

  /**
   * The three arguments are handed unchanged to BaseRequest, which runs the request on the given
   * schedulers.
   */
  public BooleanResponseTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<ChangePwdParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  private ResponseSource<MeetingRoomParameter> responseStore = new RecordSubmitRequest();

  /**
   * No parsing happens here; any resultJson yields exactly one true value.
   */
  @Override
  protected Observable<Boolean> createObservable(String resultJson) {
    return Observable.just(true);
  }


}
