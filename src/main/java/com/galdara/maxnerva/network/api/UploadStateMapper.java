/*
 * Maps the conversion state of a polled UploadFileInfo to either the final value or a
 * ConvertFileThrowable. It also bumps the shared progress on the owning UploadFileTask and shows
 * it through LoadingUtils.
 */
package com.galdara.maxnerva.network.api;

import android.util.Log;

import com.galdara.maxnerva.network.bean.UploadFileInfo;
import com.galdara.maxnerva.network.exception.ConvertFileThrowable;
import com.galdara.maxnerva.util.LoadingUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class UploadStateMapper implements Function<UploadFileInfo, ObservableSource<UploadFileInfo>> {
    final UploadFileTask uploadFileTask;

    UploadStateMapper(UploadFileTask uploadFileTask) {
        this.uploadFileTask = uploadFileTask;
    }

    @Override
    public ObservableSource<UploadFileInfo> apply(@NonNull UploadFileInfo uploadFileInfo) throws Exception {
        Log.d("TAG", "apply: " + uploadFileInfo.toString());
        String state = uploadFileInfo.getState();
        // Progress advances on every state check but never reaches 100
        uploadFileTask.progress++;
        // The cap keeps the shown value at 99 however many polls happen, e.g. the 120th check
        // still shows 99.
        if (uploadFileTask.progress > 99) {
            uploadFileTask.progress = 99;
        }
        LoadingUtils.setProgress(uploadFileTask.progress);
        switch (state) {
            case "0":
            case "1":
            case "2":
                // States 0 to 2 give type 1. It is not negative, so RetryErrorTypeFunction keeps
                // the attempt number and the delay step waits and retries.
                return Observable.error(new ConvertFileThrowable(1));
            case "3":
            case "4":
                // States 3 and 4 are the only ones that emit the UploadFileInfo and end polling
                // with success.
                return Observable.just(uploadFileInfo);
            case "-5":
            // -5 and -4 share type -4. Like every negative type here, it stops retrying with that
            // error.
            case "-4":
                return Observable.error(new ConvertFileThrowable(-4));
            case "-3":
                return Observable.error(new ConvertFileThrowable(-3));
            case "-2":
                return Observable.error(new ConvertFileThrowable(-2));
            case "-1":
                return Observable.error(new ConvertFileThrowable(-1));
        }
        // Any unlisted state, e.g. "5", gives Integer.MIN_VALUE. That value is negative, so
        // retrying stops at once.
        return Observable.error(new ConvertFileThrowable(Integer.MIN_VALUE));
    }
}
