/*
 * Shows a loading text whose subscriber, LoadingTextAnimator, gets a tick every second on the main
 * thread. The tick starts as soon as the view is built from XML. Detaching pauses the tick and
 * reattaching resumes it. stopLoading cancels the tick and schedules LoadingTextDismisser for 10 s
 * later. The one-argument constructor loads no strings and starts nothing.
 */
package com.galdara.maxnerva.fragments.video.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galdara.maxnerva.fragments.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoadingTextView extends AppCompatTextView {
    /**
     * Read from resources only in the constructor that takes attributes; the one-argument
     * constructor leaves them null.
     */
    String initText, text1, text2, text3;

    Disposable intervalSubscription;
    int stateIndex;
    /**
     * True only when a detach interrupted a subscription that was still running.
     */
    boolean resumeOnAttach;

    public LoadingTextView(Context context) {
        super(context, null);
    }

    public LoadingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initText = context.getString(R.string.loading_state_init);
        text1 = context.getString(R.string.loading_state_1);
        text2 = context.getString(R.string.loading_state_2);
        text3 = context.getString(R.string.loading_state_3);
        startLoading();
    }


    public void startLoading() {
        setVisibility(VISIBLE);
        // Calling this again without stopping first disposes the old subscription before
        // replacing the reference.
        if (intervalSubscription != null) {
            intervalSubscription.dispose();
        }
        // interval emits 0, 1, 2, … with the first item after 1000 ms, and observeOn moves each
        // item to the main thread so the text can be changed.
        intervalSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingTextAnimator(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            startLoading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Resume is flagged only when something was running, so a stopped view stays stopped after
        // it is reattached.
        if (intervalSubscription != null && !intervalSubscription.isDisposed()) {
            intervalSubscription.dispose();
            resumeOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    public void stopLoading() {
        // Cleared first so that a detach and reattach after stopping does not restart the tick.
        resumeOnAttach = false;
        if (intervalSubscription != null && !intervalSubscription.isDisposed()) {
            intervalSubscription.dispose();
            // The timer is scheduled only when a live subscription was stopped, so calling
            // stopLoading again schedules no second dismisser.
            Observable.timer(10 * 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoadingTextDismisser(this));
        }

    }
}
