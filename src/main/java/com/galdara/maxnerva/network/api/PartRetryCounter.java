/*
 * Zip combiner for UploadPartRetry that ignores the throwable and passes on the paired number from
 * the 1..5 range unchanged, so RetryExhaustedHandler receives attempts 1, 2, 3, 4 and 5 in order.
 */
package com.galdara.maxnerva.network.api;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

class PartRetryCounter implements BiFunction<Throwable, Integer, Integer> {
    final UploadPartRetry retryHandler;

    PartRetryCounter(UploadPartRetry retryHandler) {
        this.retryHandler = retryHandler;
    }

    @Override
    public Integer apply(@NonNull Throwable throwable, @NonNull Integer currentRetry) throws Exception {
        return countRetry(throwable, currentRetry);
    }

    /**
     * 用来控制后续的检测次数
     */
    public Integer countRetry(@NonNull Throwable throwable, @NonNull Integer currentRetry) throws Exception {
        // 在消费逻辑中，触发重试前调用
        return currentRetry;
    }
}
