/*
 * Runs a PhoneNumIsExistParameter request through BaseRequest and parses the reply into
 * PhoneNumIsExistInfo.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.PhoneNumIsExistInfo;
import com.galdara.maxnerva.network.param.PhoneNumIsExistParameter;

import io.reactivex.Observable;

public class PhoneNumExistTask
    extends BaseRequest<PhoneNumIsExistInfo, PhoneNumIsExistParameter> {
  public PhoneNumExistTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler,
      ResponseSource<PhoneNumIsExistParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * Fields absent from the JSON keep the values the object was created with, and an empty body
   * gives null, which Observable.just rejects with NullPointerException.
   */
  @Override protected Observable<PhoneNumIsExistInfo> createObservable(String resultJson) {
    return Observable.just(new Gson().fromJson(resultJson, PhoneNumIsExistInfo.class));
  }
}
