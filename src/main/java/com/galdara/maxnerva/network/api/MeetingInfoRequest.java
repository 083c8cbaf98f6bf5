/*
 * Fetches meeting details in two stages. The first body is parsed as MeetingInfo only to get its
 * meeting id. That id, plus fields from getParams(), forms a MeetingRoomParameter, and a
 * RecordSubmitRequest fetches the second response. MeetingRequestMapper and MeetingResponseMapper
 * are the two flatMap steps that call back into this request. The MeetingInfo emitted comes from
 * the second response.
 */
package com.galdara.maxnerva.network.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galdara.maxnerva.network.base.BaseRequest;
import com.galdara.maxnerva.network.base.ResponseSource;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.MeetingInfo;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.param.MeetingRoomParameter;
import com.galdara.maxnerva.network.param.RoomParameter;
import com.galdara.maxnerva.network.request.RecordSubmitRequest;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;

public class MeetingInfoRequest extends BaseRequest<MeetingInfo, RoomParameter> {
    /**
     * Source for the second stage. It takes a MeetingRoomParameter, unlike the RoomParameter
     * source given to the constructor.
     */
    private ResponseSource<MeetingRoomParameter> handler;

    public MeetingInfoRequest(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, ResponseSource<RoomParameter> source) {
        super(subscribeScheduler, observeScheduler, source);
        // The second stage always uses a new RecordSubmitRequest, whatever source the caller
        // passed in.
        handler = new RecordSubmitRequest();
    }

    @Override
    protected Observable<MeetingInfo> createObservable(String encodeResult) {
        // Gson returns null for an empty body, and Observable.just rejects null, so an empty first
        // response fails before any second request is made.
        return Observable.just(new Gson().fromJson(encodeResult, MeetingInfo.class))
                .flatMap(new MeetingRequestMapper(this))
                .flatMap(new MeetingResponseMapper(this));
    }

    /**
     * Builds the second request's parameters: the meeting id from the first response, the rest
     * from the request params.
     */
    Observable<VPanelResponse> requestMeeting(@NonNull MeetingInfo meetingInfo) {
        MeetingRoomParameter meetingRoomParameter = new MeetingRoomParameter();
        meetingRoomParameter.setMeetingId(meetingInfo.getMeetingId());

        // The password is copied only when non-empty. A null or empty password leaves the
        // parameter's password unset.
        String password = getParams().getPassword();
        if (!TextUtils.isEmpty(password)) {
            meetingRoomParameter.setPassword(password);
        }
        if (getParams() != null) {
            // The user id, not a name field, is what the second request receives as its display
            // name.
            meetingRoomParameter.setDisplayName(getParams().getUserId());
        }

        RoomParameter params = getParams();
        // The room code is copied as is, null included. The parameter is then handed to the
        // second-stage source.
        meetingRoomParameter.setRoomCode(params.getRoomCode());
        return handler.fetch(meetingRoomParameter);
    }
}
