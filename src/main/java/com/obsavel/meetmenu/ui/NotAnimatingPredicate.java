/*
 * Lets an event through only while the menu fragment's audio toggle animation is not running, so
 * events that arrive mid-animation are dropped.
 */
package com.obsavel.meetmenu.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class NotAnimatingPredicate implements Predicate<Object> {
    final MeetingMenuFragment menu;

    NotAnimatingPredicate(MeetingMenuFragment menu) {
        this.menu = menu;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return !menu.audioToggleAnimation.isAnimating();
    }
}
