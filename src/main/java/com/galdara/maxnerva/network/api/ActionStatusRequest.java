/*
 * Wraps a request that takes an EmailGetVerifyCodeParameter and reports a fixed string. The body
 * passed to createObservable is never read.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.EmailGetVerifyCodeParameter;

import io.reactivex.Observable;

public class ActionStatusRequest extends BaseRequest<String, EmailGetVerifyCodeParameter> {
    public ActionStatusRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<EmailGetVerifyCodeParameter> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<String> createObservable(String encodeResult) {
        // The string passed in is ignored, so every response that reaches this method yields
        // "succeed".
        return Observable.just("succeed");
    }
}
