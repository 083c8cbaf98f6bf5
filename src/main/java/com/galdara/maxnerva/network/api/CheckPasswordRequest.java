/*
 * Turns the string handed to createObservable into a CheckPasswordInfo with Gson and emits it as a
 * single-item Observable, passing scheduling and the response source straight to BaseRequest.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.CheckPasswordInfo;
import com.galdara.maxnerva.network.param.SingleValueParameter;

import io.reactivex.Observable;

public class CheckPasswordRequest extends BaseRequest<CheckPasswordInfo, SingleValueParameter> {

    public CheckPasswordRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<SingleValueParameter> source) {
        super(subscribeScheduler, observeScheduler, source);
    }


    @Override
    protected Observable<CheckPasswordInfo> createObservable(String password) {
        // Malformed JSON makes fromJson throw right here, and Observable.just rejects null, so
        // input that Gson maps to null also throws instead of emitting.
        CheckPasswordInfo info = new Gson().fromJson(password, CheckPasswordInfo.class);
        return Observable.just(info);
    }


}
