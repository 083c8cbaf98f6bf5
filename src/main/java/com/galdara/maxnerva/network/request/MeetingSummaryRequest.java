/*
 * Loads the summary of one meeting. decode takes the meeting system id from the parameter object
 * and returns the service's observable. That observable is typed as CompleteDecodeVPanelResponse
 * with a GetMeetingSummaryBean payload, so callers get a typed bean instead of the generic
 * VPanelResponse that the ResponseSource requests return.
 */
package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.bean.CompleteDecodeVPanelResponse;
import com.galdara.maxnerva.network.bean.GetMeetingSummaryBean;
import com.galdara.maxnerva.network.param.GetMeetingSummaryParameter;
import com.galdara.maxnerva.network.base.RequestDecoder;

import io.reactivex.Observable;

public class MeetingSummaryRequest implements RequestDecoder<GetMeetingSummaryParameter, GetMeetingSummaryBean> {


    @Override
    public Observable<CompleteDecodeVPanelResponse<GetMeetingSummaryBean>> decode(GetMeetingSummaryParameter getMeetingSummaryParameter) {

        ApiService apiService= RetrofitClient.getRetrofit().create(ApiService.class);
        return apiService.getMeetingSummary(getMeetingSummaryParameter.getMeetingSysId());
    }
}
