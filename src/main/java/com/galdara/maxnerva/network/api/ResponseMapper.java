/*
 * Unwraps a CompleteDecodeVPanelResponse inside RequestManager's stream. A successful status emits
 * the result as T; a failed one becomes an error built by RequestManager.createThrowable.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.bean.CompleteDecodeVPanelResponse;
import com.galdara.maxnerva.network.bean.NullableBean;
import com.galdara.maxnerva.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ResponseMapper<T> implements Function<CompleteDecodeVPanelResponse, ObservableSource<T>> {
    final RequestManager requestManager;

    ResponseMapper(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public ObservableSource<T> apply(@NonNull CompleteDecodeVPanelResponse response) throws Exception {
        LogUtil.debug("qx", "apply: " + response.toString());
        if (response.isStatus()) {
            if (response.getResult() == null) {
                // RxJava does not allow null items, so a success with no result emits a
                // NullableBean instead. Because of the unchecked cast, T must accept that type.
                return Observable.just((T) new NullableBean());
            } else {
                return Observable.just((T) response.getResult());
            }
        } else {
            // A failed status ends the stream with a VPanelThrowable built from the error code.
            // ErrorConsumer passes that kind on unchanged.
            return Observable.error(requestManager.createThrowable(response.getErrorCode()));
        }
    }
}
