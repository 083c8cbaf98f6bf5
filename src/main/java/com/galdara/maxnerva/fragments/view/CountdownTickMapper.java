/*
 * Converts the elapsed tick count of the email countdown into seconds remaining.
 */
package com.galdara.maxnerva.fragments.view;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class CountdownTickMapper implements Function {
    final ResetEmailDialog dialog;

    CountdownTickMapper(ResetEmailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return toRemaining((Long) o);
    }

    // Seconds left of the 60 second countdown
    public Long toRemaining(@NonNull Long aLong) throws Exception {
        // For example, tick 0 gives 60, tick 59 gives 1, and any tick above 60 gives a negative
        // result.
        return 60L - aLong;
    }
}
