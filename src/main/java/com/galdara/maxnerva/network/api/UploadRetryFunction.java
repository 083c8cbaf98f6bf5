/*
 * Retry handler for upload polling. It numbers incoming errors, lets RetryErrorTypeFunction and
 * RetryDelayFunction pick stop or delay, and caps the number of attempts.
 */
package com.galdara.maxnerva.network.api;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class UploadRetryFunction implements Function<Observable<Throwable>, ObservableSource<?>> {
    final UploadFileTask uploadFileTask;

    UploadRetryFunction(UploadFileTask uploadFileTask) {
        this.uploadFileTask = uploadFileTask;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> errors) throws Exception {
        // zipWith numbers the errors 1 to 180. After the 180th error the range is used up, the zip
        // completes, and retrying ends.
        return errors.zipWith(Observable.range(1, 180), new RetryErrorTypeFunction(this))
                .flatMap(new RetryDelayFunction(this));
    }
}
