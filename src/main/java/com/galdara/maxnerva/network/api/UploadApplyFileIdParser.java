/*
 * Deserialises a JSON response string into an UploadApplyFileId and returns it wrapped in
 * Observable.just, plugging into BaseRequest through createObservable.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.UploadApplyFileId;
import com.galdara.maxnerva.network.param.GetUploadApplyFileIdParameter;

import io.reactivex.Observable;

public class UploadApplyFileIdParser extends BaseRequest<UploadApplyFileId, GetUploadApplyFileIdParameter> {

    public UploadApplyFileIdParser(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<GetUploadApplyFileIdParameter> responseSource) {
        super(subscribeScheduler, observeScheduler, responseSource);
    }

    @Override
    protected Observable<UploadApplyFileId> createObservable(String responseValue) {
        // Missing JSON fields stay at their Java defaults, and malformed text throws from fromJson
        // inside this method rather than through the Observable.
        return Observable.just(new Gson().fromJson(responseValue,UploadApplyFileId.class));
    }
}
