/*
 * Rx filter that lets mute clicks through only while the adapter's clickable flag, set by
 * bindMember from the session role, is true.
 */
package com.obsavel.meetmenu.ui.members;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class MuteClickablePredicate implements Predicate<Object> {
    final MemberAdapter adapter;

    MuteClickablePredicate(MemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return adapter.clickable;
    }
}
