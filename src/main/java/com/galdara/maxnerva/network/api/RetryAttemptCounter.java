/*
 * Zip combiner for RetryDelayHandler that turns each failure into the value deciding the next
 * retry. That value is normally the attempt number from the 1..180 range, but a
 * ConvertFileThrowable with a negative type replaces it, which RetryAttemptDelay treats as the
 * signal to stop.
 */
package com.galdara.maxnerva.network.api;

import com.galdara.maxnerva.network.exception.ConvertFileThrowable;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

class RetryAttemptCounter implements BiFunction<Throwable, Integer, Integer> {
    final RetryDelayHandler retryHandler;

    RetryAttemptCounter(RetryDelayHandler retryHandler) {
        this.retryHandler = retryHandler;
    }

    @Override
    public Integer apply(@NonNull Throwable error, @NonNull Integer attemptTime) throws Exception {
        return adjustAttempt(error, attemptTime);
    }

    /**
     * The value 1 to 180 is how many times will retrying.
     */
    public Integer adjustAttempt(@NonNull Throwable error, @NonNull Integer attemptTime) throws Exception {
        // 如果当前的错误是 转换文件 的错误，则记录错误码
        if (error instanceof ConvertFileThrowable) {
            // Example: attempt 7 with type -2 returns -2, while type 1 keeps 7; any other error
            // type keeps the attempt number.
            int errorType = ((ConvertFileThrowable) error).getErrorType();
            // 如果失败的话，通过遍历次数为 负数 来表示
            if (errorType < 0)
                attemptTime = errorType;
        }
        // 通过当前值来做判定是否需要重试
        return attemptTime;
    }
}
