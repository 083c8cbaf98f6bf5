/*
 * Receives the version-check reply that checkUpdate subscribes it to and hands it to
 * UpdateManager.handleVersion only when the reply's status flag is set. Errors are printed and
 * otherwise dropped, so a failed check shows nothing and schedules no retry. It keeps the manager
 * and context given at construction for that hand-off.
 */
package com.galdara.maxnerva.update;

import android.content.Context;
import android.util.Log;

import com.galdara.maxnerva.update.bean.CurrentVersion;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class VersionCheckObserver implements Observer<CurrentVersion> {
    final UpdateManager manager;
    final Context context;

    VersionCheckObserver(UpdateManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /**
     * The Disposable is not kept, so the check cannot be cancelled through this observer.
     */
    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull CurrentVersion currentVersion) {
        handleVersionInfo(currentVersion);
    }

    public void handleVersionInfo(@io.reactivex.annotations.NonNull final CurrentVersion currentVersion) {

        Log.d("TAG", "currentVersion : " + currentVersion.toString());
        if (currentVersion.isStatus()) {

            manager.handleVersion(currentVersion, context);
        }

    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
