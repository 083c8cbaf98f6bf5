/*
 * Builds and at once shows a non-cancelable alert whose positive button counts down from a given
 * number of seconds. The dialog closes itself when the count reaches zero. startCountdown
 * subscribes to a one-second interval. On each tick, CountdownPredicate decrements the count and
 * can end the stream, and CountdownTickConsumer rewrites the button label. Dismissal by any path
 * disposes the timer through CountdownDismissListener. The package-visible fields are the state
 * these helpers share.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountdownDialog {

    private Context context;

    private String message;
    @SuppressWarnings("FieldCanBeLocal")
    private String title;
    /**
     * Remaining seconds; CountdownPredicate decrements it once per tick.
     */
    int seconds = 15;
    Disposable timer;
    String buttonText;
    AlertDialog dialog;

    public CountdownDialog(Context context, int seconds, String title, String message, String buttonText) {
        this.context = context;
        this.message = message;
        this.seconds = seconds;
        this.title = title;
        this.buttonText = buttonText;
        buildDialog();
    }

    /**
     * Variant without a title; the null title is skipped in buildDialog.
     */
    public CountdownDialog(Context context, int seconds, String message, String buttonText) {
        this(context, seconds, null, message, buttonText);
    }

    private void buildDialog() {
        // The first label uses the same format the tick consumer writes later. For example,
        // buttonText "OK" with 15 seconds gives "OK(15s)".
        AlertDialog.Builder builder =  new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(buttonText + "(" + seconds + "s)", new CountdownClickListener(this))
                .setOnDismissListener(new CountdownDismissListener(this));

        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setCancelable(false);
        // show() both creates and displays the dialog, so it is visible as soon as the constructor
        // returns, before any countdown starts.
        dialog = builder.show();
    }

    public void startCountdown() {
        // Ticks are observed on the main thread because the predicate may dismiss the dialog and
        // the consumer edits a button.
        timer = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile(new CountdownPredicate(this))
                .subscribe(new CountdownTickConsumer(this));
    }
}
