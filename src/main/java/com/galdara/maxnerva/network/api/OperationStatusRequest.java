/*
 * Wraps a request that takes an EmailCheckVerifCodeParameter and reports a fixed success string
 * instead of the response body.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.EmailCheckVerifCodeParameter;

import io.reactivex.Observable;

public class OperationStatusRequest extends BaseRequest<String, EmailCheckVerifCodeParameter> {
    public OperationStatusRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<EmailCheckVerifCodeParameter> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<String> createObservable(String encodeResult) {
        // The body is never read, so every response that reaches this method gives "succeed" and
        // carries no server detail.
        return Observable.just("succeed");
    }
}
