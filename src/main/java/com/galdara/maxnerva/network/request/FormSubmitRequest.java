/*
 * Submits a request to join a VIP meeting by unpacking a JoinVIPMeetingParameter into the seven
 * positional arguments of joinVipMeeting: meeting id, password, name, display name, audio flag,
 * video flag and version. Every value is forwarded exactly as the parameter object holds it, with
 * no checks or defaults added here.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.JoinVIPMeetingParameter;
import com.galdara.maxnerva.network.base.ResponseSource;

import io.reactivex.Observable;

public class FormSubmitRequest implements ResponseSource<JoinVIPMeetingParameter> {

    @Override
    public Observable<VPanelResponse> fetch(JoinVIPMeetingParameter vipMeetingParameter) {
        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        // Here name comes before display name; the order must match the ApiService signature.
        return apiService.joinVipMeeting(vipMeetingParameter.getMeetingId(),vipMeetingParameter.getPassword(),vipMeetingParameter.getName(),
                vipMeetingParameter.getDisplayName(),vipMeetingParameter.isAudioOn(),vipMeetingParameter.isVideoOn(),vipMeetingParameter.getVersion());
    }

}
