/*
 * Runs a parameterless request through BaseRequest and reports the literal "succeed" as its
 * result.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;

import io.reactivex.Observable;

/**
 * The type Logout result task.
 */
public class LogoutResultTask extends BaseRequest<String, Void> {

  public LogoutResultTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<Void> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * The response is not parsed; every call emits the same string.
   */
  @Override
  protected Observable<String> createObservable(String resultJson) {
    return Observable.just("succeed");
  }
}
