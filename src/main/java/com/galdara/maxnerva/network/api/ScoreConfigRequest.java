/*
 * Parses a parameterless request's response body into a ScoreConfig with Gson and emits it as the
 * single result.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.ScoreConfig;

import io.reactivex.Observable;

public class ScoreConfigRequest extends BaseRequest<ScoreConfig, Void> {
    public ScoreConfigRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<Void> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<ScoreConfig> createObservable(String encodeResult) {
        // Gson returns null for an empty body, and Observable.just rejects null, so an empty
        // response fails here instead of emitting a ScoreConfig.
        ScoreConfig scoreConfig = new Gson().fromJson(encodeResult, ScoreConfig.class);
        return Observable.just(scoreConfig);
    }
}
