/*
 * Gates clicks on a member row's chairman icon. A click passes only when the local session has
 * role 3, DeviceTypeUtil accepts the member's device type and VIP flag, and the member is not the
 * local user, with session ids compared ignoring case. A null self blocks every click.
 */
package com.galdara.maxnerva.fragments.video.adapter;

import com.galdara.maxnerva.fragments.utility.DeviceTypeUtil;
import com.galdara.maxnerva.network.UserSession;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

class ChairmanAllowedPredicate implements Predicate<Object> {
    final MemberListAdapter adapter;
    final SessionData self;
    final SessionData member;
    ChairmanAllowedPredicate(MemberListAdapter adapter, SessionData self, SessionData member) {
        this.adapter = adapter;
        this.self = self;
        this.member = member;
    }

    @Override
    public boolean test(@NonNull Object o) throws Exception {
        return self != null
                && self.role == 3
                && DeviceTypeUtil.canBeChairman(member.deviceType, member.isVip)
                && !member.sessionId.equalsIgnoreCase(UserSession.getSessionToken());
    }
}
