/*
 * Wraps a request that takes an ExitMeetingParameter and reports a fixed success string instead of
 * any response content.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.ExitMeetingParameter;

import io.reactivex.Observable;

public class StringResultRequest extends BaseRequest<String, ExitMeetingParameter> {
    public StringResultRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<ExitMeetingParameter> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<String> createObservable(String encodeResult) {
        // encodeResult is ignored, so every response that reaches this method yields "succeed"
        // with no data from the body.
        return Observable.just("succeed");
    }
}
