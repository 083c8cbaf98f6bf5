/*
 * Wraps a request that takes a String parameter and reports true whenever the response reaches
 * createObservable.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;

import io.reactivex.Observable;

public class BooleanRequest extends BaseRequest<Boolean, String> {

    public BooleanRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<String> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<Boolean> createObservable(String encodeResult) {
        // The result never reflects the body's contents. A false value can't come from this
        // method.
        return Observable.just(true);
    }
}
