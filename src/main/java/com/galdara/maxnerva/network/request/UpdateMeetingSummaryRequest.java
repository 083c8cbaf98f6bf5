package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.RequestDecoder;
import com.galdara.maxnerva.network.bean.CompleteDecodeVPanelResponse;
import com.galdara.maxnerva.network.bean.NullableBean;
import com.galdara.maxnerva.network.param.SubmitRequest;
import com.galdara.maxnerva.util.LogUtil;

import io.reactivex.Observable;

/**
 * Turns a SubmitRequest into a modify-meeting-summary call whose decoded payload is a
 * NullableBean.
 */
public class UpdateMeetingSummaryRequest implements RequestDecoder<SubmitRequest, NullableBean> {
    @Override
    public Observable<CompleteDecodeVPanelResponse<NullableBean>> decode(SubmitRequest ep) {
        // Logs the full request through toString at debug level, before any network work is done.
        LogUtil.debug("dev","ModifyMeetingSumaryRepositoryImpl提交的参数:" + ep.toString());
        // Six values go in the endpoint's order: id, absence list, room, summary, note, theme.
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .modifyMeetingSummary(
                        ep.getMeetingSysId(),
                        ep.getParticipants(),
                        ep.getContent(),
                        ep.getRecorder(),
                        ep.getRemark(),
                        ep.getTitle()
                );

    }



}
