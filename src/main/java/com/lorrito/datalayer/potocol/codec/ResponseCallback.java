package com.lorrito.datalayer.potocol.codec;

import com.lorrito.datalayer.potocol.instructFormat.Response;
import com.lorrito.datalayer.potocol.instructFormat.response.ChangePasswordResult;
import com.lorrito.datalayer.potocol.instructFormat.response.CreateMeetingResult;
import com.lorrito.datalayer.potocol.instructFormat.response.EditProfileResult;
import com.lorrito.datalayer.potocol.instructFormat.response.JoinMeetingResult;

/**
 * Typed replies routed by ResponseDispatcher.
 */
public interface ResponseCallback {
    void onJoinMeeting(Response response, JoinMeetingResult result);

    void onResponse(Response response);

    void onChangePassword(Response response, ChangePasswordResult result);

    void onEditProfile(Response response, EditProfileResult result);

    void onCreateMeeting(Response response, CreateMeetingResult result);
}
