/*
 * Lets call-button clicks through only while the call animation is visible, so taps are ignored
 * while the join animation is shown in its place.
 */
package com.obsavel.meetmenu.ui;

import android.view.View;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class VisibleFilterPredicate implements Predicate<Object> {
    final MeetingControllerLayout layout;

    VisibleFilterPredicate(MeetingControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return layout.callAnimation.getVisibility() == View.VISIBLE;
    }
}
