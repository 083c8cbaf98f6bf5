/*
 * Decides when a failed chunk upload is retried. Each error is paired with a counter from 1 to 3,
 * logged, and mapped to a delay.
 */
package com.galdara.maxnerva.fragments.upload;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RetryHandler implements Function {

    final ChunkUploadPipeline pipeline;

    RetryHandler(ChunkUploadPipeline aChunkUploadPipeline) {
        this.pipeline = aChunkUploadPipeline;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return retryUpload((Observable) o);
    }

    public ObservableSource<?> retryUpload(@NonNull Observable<Throwable> aThrowableObservable) throws Exception {
        // Because of the zip, at most three errors are paired with a count. When the count reaches
        // 3, RetryTickMapper gives up on the share.
        Observable<Integer> range = Observable.range(1, 3);
        return aThrowableObservable
                .zipWith(range, new RetryErrorCounter(this))
                .flatMap(new RetryTickMapper(this));
    }
}
