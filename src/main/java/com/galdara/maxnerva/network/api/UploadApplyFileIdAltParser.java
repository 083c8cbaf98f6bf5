/*
 * Turns a JSON response string into an UploadApplyFileId bean and hands it on as a one-item
 * Observable through the createObservable hook of BaseRequest. Its body matches
 * UploadApplyFileIdParser line for line.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.UploadApplyFileId;
import com.galdara.maxnerva.network.param.GetUploadApplyFileIdParameter;

import io.reactivex.Observable;

public class UploadApplyFileIdAltParser extends BaseRequest<UploadApplyFileId, GetUploadApplyFileIdParameter> {

    public UploadApplyFileIdAltParser(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<GetUploadApplyFileIdParameter> responseSource) {
        super(subscribeScheduler, observeScheduler, responseSource);
    }

    @Override
    protected Observable<UploadApplyFileId> createObservable(String responseValue) {
        // A new Gson is built on each call, and malformed JSON makes fromJson throw
        // JsonSyntaxException before any Observable is created.
        return Observable.just(new Gson().fromJson(responseValue,UploadApplyFileId.class));
    }
}
