/*
 * Parses a parameterless request's response body into a GetSIPAccount with Gson and emits it as
 * the single result.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.GetSIPAccount;

import io.reactivex.Observable;

public class SipAccountRequest extends BaseRequest<GetSIPAccount, Void> {


    public SipAccountRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<Void> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<GetSIPAccount> createObservable(String encodeResult) {
        // For an empty body Gson gives null, which Observable.just rejects, so the stream fails
        // here instead of emitting account data.
        GetSIPAccount sipInfo = (new Gson()).fromJson(encodeResult, GetSIPAccount.class);
        return Observable.just(sipInfo);
    }

}
