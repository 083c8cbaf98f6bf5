/*
 * Second flatMap step of MeetingInfoRequest: checks the VPanelResponse from the second request. On
 * success it emits a MeetingInfo parsed from the result string; on failure it ends the stream with
 * an error built from the error code.
 */
package com.galdara.maxnerva.network.api;

import android.util.Log;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.bean.VPanelResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class MeetingResponseMapper implements Function<VPanelResponse, ObservableSource<MeetingInfo>> {
    final MeetingInfoRequest meetingInfoRequest;

    MeetingResponseMapper(MeetingInfoRequest meetingInfoRequest) {
        this.meetingInfoRequest = meetingInfoRequest;
    }

    @Override
    public ObservableSource<MeetingInfo> apply(@NonNull VPanelResponse response) throws Exception {
        Log.d("TAG", "apply: " + response.toString());
        if (response.isStatus()) {
            // The result field holds JSON text, so it is parsed again to get the final MeetingInfo
            // of the chain.
            MeetingInfo meetingInfo = (new Gson()).fromJson(response.getResult(), MeetingInfo.class);
            Log.d("TAG", "handleResponse: meetingInfo = " + meetingInfo.toString());
            return Observable.just(meetingInfo);
        } else {
            // handleErrorCode runs first, then the same code becomes the throwable that ends the
            // stream. Both steps see the identical error code.
            meetingInfoRequest.handleErrorCode(response.getErrorCode());
            return Observable.error(meetingInfoRequest.createThrowable(response.getErrorCode()));
        }
    }
}
