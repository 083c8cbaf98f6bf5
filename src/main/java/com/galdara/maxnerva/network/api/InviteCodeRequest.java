/*
 * Parses the response body of a String-parameter request into an InviteCodeResult with Gson and
 * emits it as the single result.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.InviteCodeResult;

import io.reactivex.Observable;

public class InviteCodeRequest extends BaseRequest<InviteCodeResult, String> {
    public InviteCodeRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<String> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<InviteCodeResult> createObservable(String encodeResult) {
        // Gson returns null for a null or empty body. Observable.just rejects null with a
        // NullPointerException, so such a body fails here instead of emitting a result.
        InviteCodeResult result = (new Gson()).fromJson(encodeResult, InviteCodeResult.class);
        return Observable.just(result);
    }
}
