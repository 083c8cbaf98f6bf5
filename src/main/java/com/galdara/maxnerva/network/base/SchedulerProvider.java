/*
 * BaseRequest takes two of these: one for fetching and one for delivering results.
 */
package com.galdara.maxnerva.network.base;

import io.reactivex.Scheduler;

/***
 * SchedulerProvider 转换成一个 Scheduler
 */
public interface SchedulerProvider {

    Scheduler getScheduler();
}
