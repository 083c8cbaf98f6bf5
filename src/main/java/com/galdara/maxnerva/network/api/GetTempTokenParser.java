/*
 * Parses a JSON response into a GetTempTokenResult, Base64-decodes its tempToken into a string
 * stored back on the same object, and emits that object as a single-item Observable from the
 * createObservable hook of BaseRequest.
 */
package com.galdara.maxnerva.network.api;

import android.util.Base64;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.GetTempTokenResult;

import io.reactivex.Observable;

public class GetTempTokenParser extends BaseRequest<GetTempTokenResult, String> {

    public GetTempTokenParser(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<String> responseSource) {
        super(subscribeScheduler, observeScheduler, responseSource);
    }

    @Override
    protected Observable<GetTempTokenResult> createObservable(String response) {
        // Gson returns null for an empty response string, so the getter call on the next line
        // needs a JSON object here.
        GetTempTokenResult result = new Gson().fromJson(response, GetTempTokenResult.class);
        // Base64.DEFAULT accepts padded input with line breaks, and the bytes become a String in
        // the platform charset; for example "YWJj" gives "abc".
        String decodeToken = new String(Base64.decode(result.getTempToken(), Base64.DEFAULT));
        result.setDecodeToken(decodeToken);
        return Observable.just(result);
    }
}
