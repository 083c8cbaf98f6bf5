/*
 * Supplies RxJava's shared io scheduler, whose thread pool grows as needed, to code that asks a
 * SchedulerProvider.
 */
package com.galdara.maxnerva.network.scheduler;

import com.galdara.maxnerva.network.base.SchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The type Io scheduler.
 */
public class IoScheduler implements SchedulerProvider {

  @Override
  public Scheduler getScheduler() {
    return Schedulers.io();
  }
}
