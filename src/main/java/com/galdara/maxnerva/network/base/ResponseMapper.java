/*
 * Runs inside BaseRequest's flatMap and splits each server envelope by its status flag. Success
 * becomes the subclass's typed stream, and failure becomes an error stream carrying a
 * VPanelThrowable.
 */
package com.galdara.maxnerva.network.base;

import android.util.Log;

import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ResponseMapper implements Function {

    final BaseRequest parent;

    ResponseMapper(BaseRequest parent) {
        this.parent = parent;
    }

    @Override
    public Object apply(@NonNull Object response) throws Exception {
        return mapResponse((VPanelResponse) response);
    }

    public ObservableSource mapResponse(@NonNull VPanelResponse response) throws Exception {
        Observable observable;
        //判断接口返回的数据 成功还是失败
        Log.d("TAG", "apply: " + response.toString());
        if (response.isStatus()) {
            observable = parent.createObservable(response.getResult());
        } else {
            // The code must be stored on the parent first, because handleErrorCode and
            // createThrowable read it back through getErrorCode. It is not reset on later
            // successes.
            parent.errorCode = response.getErrorCode();
            parent.handleErrorCode(parent.getErrorCode());
            VPanelThrowable throwable = parent.createThrowable(parent.getErrorCode());
            throwable.setWebErrorMsg(response.getError());
            // The error is emitted rather than thrown, so it reaches ErrorConsumer, which passes
            // VPanelThrowable instances through unchanged.
            observable = Observable.error(throwable);
        }
        return observable;
    }

}
