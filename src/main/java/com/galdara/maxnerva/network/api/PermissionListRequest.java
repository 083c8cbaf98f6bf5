/*
 * Parses a parameterless request's response body into a list of Permission objects with Gson and
 * emits the list as one item.
 */
package com.galdara.maxnerva.network.api;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.Permission;

import io.reactivex.Observable;

import java.util.List;

public class PermissionListRequest extends BaseRequest<List<Permission>, Void> {

    public PermissionListRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<Void> source) {
        super(subscribeScheduler, observeScheduler, source);
    }

    @Override
    protected Observable<List<Permission>> createObservable(String encodeResult) {
        // The TypeToken subclass carries the full List<Permission> type, which a class literal
        // cannot. Gson therefore builds Permission elements rather than generic maps.
        return Observable.just(new Gson().fromJson(encodeResult, new PermissionTypeToken(this).getType()));
    }
}
