/*
 * Supplies RxAndroid's main-thread scheduler, so observers run on the Android UI thread.
 */
package com.galdara.maxnerva.network.scheduler;

import com.galdara.maxnerva.network.base.SchedulerProvider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainThreadScheduler implements SchedulerProvider {

  @Override
  public Scheduler getScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
