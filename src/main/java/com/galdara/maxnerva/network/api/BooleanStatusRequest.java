/*
 * Wraps a request that takes a GetMeetingScoreParameter and reports a plain true instead of the
 * parsed score data.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.param.GetMeetingScoreParameter;

import io.reactivex.Observable;

public class BooleanStatusRequest extends BaseRequest<Boolean, GetMeetingScoreParameter> {
    public BooleanStatusRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<GetMeetingScoreParameter> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<Boolean> createObservable(String encodeResult) {
        // encodeResult is ignored, so every response that reaches this method emits true and
        // nothing from the body.
        return Observable.just(true);
    }
}
