package com.galdara.maxnerva.network.request;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.GetMeetingScoreParameter;

import io.reactivex.Observable;

/**
 * Sends the scores and the feedback for one meeting.
 */
public class RequestHandler implements ResponseSource<GetMeetingScoreParameter> {

    @Override
    public Observable<VPanelResponse> fetch(GetMeetingScoreParameter request) {
        // Order is audio, video, write and collaborative scores, then feedback. It must match
        // submitMeetingScore.
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .submitMeetingScore(
                        request.getMeetingSysId(),
                        request.getAudioScore(),
                        request.getVideoScore(),
                        request.getWriteScore(),
                        request.getCollaborativeScore(),
                        request.getFeedback());


    }
}
