/*
 * Decides on each interval tick whether the countdown goes on. It decrements the shared seconds
 * counter and dismisses the dialog when the counter reaches zero.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.support.annotation.NonNull;

import com.galdara.maxnerva.util.LogUtil;

import io.reactivex.functions.Predicate;

class CountdownPredicate implements Predicate<Long> {
    private final CountdownDialog owner;

    CountdownPredicate(CountdownDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(@NonNull Long time) throws Exception {
        return tick(time);
    }

    public boolean tick(@NonNull Long time) throws Exception {
        if (owner.dialog != null && owner.dialog.isShowing()) {
            // 计时
            owner.seconds--;
            // Example starting from 2: the first tick leaves 1 and passes. The second tick leaves
            // 0, dismisses the dialog and ends the stream, so that tick never reaches the
            // consumer.
            if (owner.seconds <= 0) {
                owner.dialog.dismiss();
                return false;
            } else {
                LogUtil.info( "pj--倒计时条件是否成立：time=" + owner.seconds);
                return true;
            }
        } else {
            // If the dialog is no longer showing, the counter is reset to 15 and the stream ends.
            owner.seconds = 15;
            return false;
        }
    }
}
