/*
 * Parses the response body of a request taking a UserIdIsExistParameter into a UserIdIsExistInfo
 * with Gson and emits it. It has the same result type as UserIdCheckRequest.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.param.UserIdIsExistParameter;

import io.reactivex.Observable;

public class UserIdIsExistRequest extends BaseRequest<UserIdIsExistInfo, UserIdIsExistParameter> {
    public UserIdIsExistRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<UserIdIsExistParameter> source) {
        super(subscribeScheduler, observeScheduler,source);
    }

    @Override
    protected Observable<UserIdIsExistInfo> createObservable(String encodeResult) {
        // Gson gives null for an empty body, which Observable.just rejects, so the stream fails
        // here instead of emitting a UserIdIsExistInfo.
        UserIdIsExistInfo userIdIsExistInfo = new Gson().fromJson(encodeResult,
                UserIdIsExistInfo.class);
        return Observable.just(userIdIsExistInfo);
    }
}
