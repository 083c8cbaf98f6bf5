/*
 * Runs a MeetingRoomParameter request through BaseRequest and converts the returned JSON into a
 * MeetingInfo with Gson.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.param.MeetingRoomParameter;

import io.reactivex.Observable;

public class MeetingInfoTask extends BaseRequest<MeetingInfo, MeetingRoomParameter> {
  public MeetingInfoTask(SchedulerProvider subscribeScheduler,
      SchedulerProvider observeScheduler, ResponseSource<MeetingRoomParameter> responseStore) {
    super(subscribeScheduler, observeScheduler, responseStore);
  }

  /**
   * A new Gson is built per call; malformed JSON makes fromJson throw JsonSyntaxException from
   * this method instead of emitting an item.
   */
  @Override protected Observable<MeetingInfo> createObservable(String resultJson) {
    return Observable.just(new Gson().fromJson(resultJson, MeetingInfo.class));
  }


}
