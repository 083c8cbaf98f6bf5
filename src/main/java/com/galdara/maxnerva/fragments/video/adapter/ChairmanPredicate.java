/*
 * Gates clicks on a row's close button: a click passes only when the local session captured at
 * bind time exists and has role 3; the clicked member itself is not checked.
 */
package com.galdara.maxnerva.fragments.video.adapter;

import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class ChairmanPredicate implements Predicate<Object> {
    final MemberListAdapter adapter;
    final SessionData self;
    ChairmanPredicate(MemberListAdapter adapter, SessionData self) {
        this.adapter = adapter;
        this.self = self;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return self != null && self.role == 3;
    }
}
