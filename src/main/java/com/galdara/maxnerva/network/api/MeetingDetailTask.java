/*
 * Runs a JoinVIPMeetingParameter request through BaseRequest and parses the response JSON into a
 * MeetingInfo.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.param.JoinVIPMeetingParameter;

import io.reactivex.Observable;

public class MeetingDetailTask
    extends BaseRequest<MeetingInfo, JoinVIPMeetingParameter> {
  public MeetingDetailTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler,
      ResponseSource<JoinVIPMeetingParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * If resultJson is null or empty, Gson yields null and Observable.just rejects it with
   * NullPointerException, since RxJava 2 forbids null items.
   */
  @Override protected Observable<MeetingInfo> createObservable(String resultJson) {
    return Observable.just(new Gson().fromJson(resultJson, MeetingInfo.class));
  }

}
