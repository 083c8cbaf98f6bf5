/*
 * Removes a member from a meeting. fetch forwards the meeting id and then the user id from
 * KickMeetingMemberParameter to kickMeetingMember, in that order, and returns the service's
 * observable untouched.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.KickMeetingMemberParameter;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class PairQueryRequest implements ResponseSource<KickMeetingMemberParameter> {

    @Override
    public Observable<VPanelResponse> fetch(KickMeetingMemberParameter intent) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.kickMeetingMember(intent.getMeetingId(),intent.getUserId());
    }

}
