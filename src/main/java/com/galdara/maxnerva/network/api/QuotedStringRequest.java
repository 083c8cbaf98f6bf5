/*
 * Wraps a String-parameter request and emits its response body as text with the double quotes
 * stripped.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;

import io.reactivex.Observable;

public class QuotedStringRequest extends BaseRequest<String, String> {
    public QuotedStringRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<String> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<String> createObservable(String encodeResult) {
        // Every double quote is removed, not just the outer pair. A body of "abc" becomes abc, and
        // quotes inside the text vanish as well.
        String result = encodeResult.replaceAll("\"", "");
        return Observable.just(result);
    }
}
