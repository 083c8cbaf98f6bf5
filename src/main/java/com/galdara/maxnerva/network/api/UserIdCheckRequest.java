/*
 * Parses the response body of a request taking an EmailIsExistParameter into a UserIdIsExistInfo
 * with Gson and emits it. It shares that result type with UserIdIsExistRequest.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.UserIdIsExistInfo;
import com.galdara.maxnerva.network.param.EmailIsExistParameter;

import io.reactivex.Observable;

public class UserIdCheckRequest extends BaseRequest<UserIdIsExistInfo, EmailIsExistParameter> {
    public UserIdCheckRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<EmailIsExistParameter> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<UserIdIsExistInfo> createObservable(String encodeResult) {
        // Gson returns null for an empty body, and Observable.just rejects null, so an empty
        // response fails the stream here instead of emitting a result.
        UserIdIsExistInfo userIdIsExistInfo = new Gson().fromJson(encodeResult, UserIdIsExistInfo.class);
        return Observable.just(userIdIsExistInfo);
    }
}
