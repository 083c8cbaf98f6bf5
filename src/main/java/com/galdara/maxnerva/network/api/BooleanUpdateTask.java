/*
 * Runs a ModifyGroupParameter request through BaseRequest and maps its response to a single true.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.ModifyGroupParameter;

import io.reactivex.Observable;

public class BooleanUpdateTask extends BaseRequest<Boolean, ModifyGroupParameter> {
  public BooleanUpdateTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<ModifyGroupParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * Only the arrival of a response matters here; resultJson is discarded and the Boolean carries
   * no server data.
   */
  @Override protected Observable<Boolean> createObservable(String resultJson) {
    return Observable.just(true);
  }
}
