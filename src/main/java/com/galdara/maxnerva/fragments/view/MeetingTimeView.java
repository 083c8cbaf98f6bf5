/*
 * A LinearLayout that shows an elapsed-time text driven by a one-second RxJava interval.
 * getInstance keeps one shared copy, which attachTo can move between containers. start resets
 * elapsedTime, reads durationLimit from MeetingSessionManager's retryCount, shows "00:00:00" and
 * subscribes a timer. On each tick, MeetingTimeFunction maps the value before the main-thread hop,
 * and MeetingTimeConsumer then receives the result on the main thread; both are constructed with
 * this view. stop disposes the timer and hides the view without removing it.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.maxnerva.event.SessionStatusEvent;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MeetingTimeView extends LinearLayout {

    long elapsedTime;
    int durationLimit;
    private Disposable timerDisposable;
    TextView timeText;

    /**
     * Held statically, so the view outlives any screen it is attached to; it is built on the
     * application context for that reason.
     */
    private static MeetingTimeView instance;

    List<SessionStatusEvent.SessionStatusItem> pendingEvents = null;

    int threshold = 300;

    public MeetingTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.meeting_time_view, this);
        timeText = (TextView) findViewById(R.id.tv_meeting_time);

    }

    public MeetingTimeView(Context context) {
        super(context,null);

        LayoutInflater.from(context).inflate(R.layout.meeting_time_view, this);
        timeText = (TextView) findViewById(R.id.tv_meeting_time);
    }

    /**
     * Double-checked creation keeps one shared view, built with the application context of the
     * first caller; later context arguments are ignored.
     */
    public static MeetingTimeView getInstance(Context context) {
        if(instance == null) {
            synchronized (MeetingTimeView.class) {
                if(instance == null) {
                    instance = new MeetingTimeView(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void start() {
        elapsedTime = 0;

        MeetingSessionManager meetingSessionManager = MeetingSessionManager.getInstance();
        durationLimit = meetingSessionManager.retryCount;

        timeText.setText("00:00:00");

        setVisibility(VISIBLE);

        // Any running timer is disposed first, so calling start twice does not leave two intervals
        // updating the same text.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        // interval emits its first tick after 1000 ms, so "00:00:00" stays on screen for the first
        // second.
        timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .map(new MeetingTimeFunction(MeetingTimeView.this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MeetingTimeConsumer(MeetingTimeView.this));
    }

    public void stop() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // INVISIBLE keeps the view's layout space, unlike GONE.
        setVisibility(INVISIBLE);
    }

    /**
     * A null container is ignored. A view that already has a parent cannot be added to another, so
     * the timer's current parent is cleared first. Both that parent and the target lose all of
     * their children, not just this view.
     */
    public void attachTo(ViewGroup viewGroup) {
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup timerViewParent = (ViewGroup)parent;
                timerViewParent.removeAllViews();
            }
            viewGroup.addView(MeetingTimeView.this);
        }
    }
}
