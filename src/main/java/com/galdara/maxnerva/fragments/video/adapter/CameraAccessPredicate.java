/*
 * Gates clicks on a member row's camera icon: a click passes when the local session captured at
 * bind time exists with role 3, or when the row's member has the local user's session token,
 * compared ignoring case.
 */
package com.galdara.maxnerva.fragments.video.adapter;

import com.galdara.maxnerva.network.UserSession;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class CameraAccessPredicate implements Predicate<Object> {
    final MemberListAdapter adapter;
    final SessionData self;
    final SessionData member;
    CameraAccessPredicate(MemberListAdapter adapter, SessionData self, SessionData member) {
        this.adapter = adapter;
        this.self = self;
        this.member = member;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return (self != null && self.role == 3) || member.sessionId.equalsIgnoreCase(UserSession.getSessionToken());
    }
}
