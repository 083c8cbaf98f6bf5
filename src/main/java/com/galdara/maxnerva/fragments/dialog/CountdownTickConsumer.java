/*
 * Refreshes the positive button label after each tick that passed the predicate. The label uses
 * the already decremented seconds, not the tick index.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.content.DialogInterface;

import io.reactivex.functions.Consumer;

class CountdownTickConsumer implements Consumer<Long> {
    private final CountdownDialog owner;

    CountdownTickConsumer(CountdownDialog owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Long time) throws Exception {
        updateButton(time);
    }

    public void updateButton(Long time) throws Exception {
        // For example, after the first tick of a 15-second countdown this gives "OK(14s)".
        String text = owner.buttonText + "(" + owner.seconds + "s)";
        owner.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(text);
    }
}
