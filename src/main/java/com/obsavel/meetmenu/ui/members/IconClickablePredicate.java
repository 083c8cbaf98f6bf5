/*
 * Rx filter that lets admin-icon clicks through only while the adapter's clickable flag, set by
 * bindMember from the session role, is true.
 */
package com.obsavel.meetmenu.ui.members;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class IconClickablePredicate implements Predicate<Object> {
    final MemberAdapter adapter;

    IconClickablePredicate(MemberAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return adapter.clickable;
    }
}
