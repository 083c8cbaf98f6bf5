/*
 * Routes a decoded Response to the ResponseCallback method that matches its method name. A single
 * shared instance does the work, because the matcher and result helpers are inner classes that
 * need an enclosing object. matchResponse compares the name case-insensitively against a fixed
 * list, in order, and parses the result field with Gson into the class for that name. It stops at
 * the first hit, and a name not in the list reaches no callback.
 */
package com.lorrito.datalayer.potocol.codec;

import com.google.gson.Gson;
import com.galdara.maxnerva.util.LogUtil;
import com.lorrito.datalayer.potocol.instructFormat.Response;
import com.lorrito.datalayer.potocol.instructFormat.response.ChangePasswordResult;
import com.lorrito.datalayer.potocol.instructFormat.response.CreateMeetingResult;
import com.lorrito.datalayer.potocol.instructFormat.response.EditProfileResult;
import com.lorrito.datalayer.potocol.instructFormat.response.JoinMeetingResult;

class ResponseDispatcher {

    static ResponseDispatcher instance = new ResponseDispatcher();

    private ResponseDispatcher() {
    }

    public static void dispatch(Response response, ResponseCallback callback) {
        instance.matchResponse(response, callback);
    }

    /**
     * Both Login2 and JoinMeeting deliver a JoinMeetingResult through onJoinMeeting. KeepAlive
     * still parses result as a String, but only the raw Response goes to onResponse.
     */
    private void matchResponse(Response response, ResponseCallback callback) {
        ResponseMatcher matcher = new ResponseMatcher(response);
        MatchResult value = matcher.match("Login2", JoinMeetingResult.class);
        if (value.matched) {
            callback.onJoinMeeting(response, (JoinMeetingResult) value.value);
            return;
        }

        value = matcher.match("KeepAlive", String.class);
        if (value.matched) {
            callback.onResponse(response);
            return;
        }

        value = matcher.match("JoinMeeting", JoinMeetingResult.class);
        if (value.matched) {
            callback.onJoinMeeting(response, (JoinMeetingResult) value.value);
            return;
        }

        value = matcher.match("ChangePassword", ChangePasswordResult.class);
        if (value.matched) {
            callback.onChangePassword(response, (ChangePasswordResult) value.value);
            return;
        }

        value = matcher.match("EditProfile", EditProfileResult.class);
        if (value.matched) {
            callback.onEditProfile(response, (EditProfileResult) value.value);
            return;
        }

        value = matcher.match("CreateMeeting", CreateMeetingResult.class);
        if (value.matched) {
            callback.onCreateMeeting(response, (CreateMeetingResult) value.value);
        }
    }


    private class ResponseMatcher {
        Response response;
        Gson gson = new Gson();

        public ResponseMatcher(Response response) {
            this.response = response;
        }

        /**
         * Returns matched=false with a null value when the name differs. On a match it logs the
         * name and parses response.result into clazz with Gson. response.method must be non-null,
         * because equalsIgnoreCase is called on it.
         */
        public <T> MatchResult match(String cmd, Class<T> clazz) {
            MatchResult ret = new MatchResult();
            ret.matched = false;
            if (response.method.equalsIgnoreCase(cmd)) {
                LogUtil.error("InstructClientPipe", "###messageReceived ------ " + cmd);
                ret.value = gson.fromJson(response.result, clazz);
                ret.matched = true;
            }
            return ret;
        }
    }

    private class MatchResult {
        public boolean matched = false;
        public Object value = null;
    }

}
