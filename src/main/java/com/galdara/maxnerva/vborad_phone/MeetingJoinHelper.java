/*
 * Static entry points for joining a meeting, either from a deep link or from parameters. A link is
 * checked with isJoinLink, and its meeting id and password are read from query parameters. A join
 * builds a network request with an IO scheduler and a main-thread scheduler, then hands the reply
 * to VipJoinCallback or NormalJoinCallback, which apply the meeting data and report to the
 * caller's MeetingJoinCallback.
 */
package com.galdara.maxnerva.vborad_phone;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.galdara.maxnerva.network.api.MeetingDetailTask;
import com.galdara.maxnerva.network.api.MeetingInfoTask;
import com.galdara.maxnerva.network.param.JoinVIPMeetingParameter;
import com.galdara.maxnerva.network.param.MeetingRoomParameter;
import com.galdara.maxnerva.network.request.FormSubmitRequest;
import com.galdara.maxnerva.network.request.RecordSubmitRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

public class MeetingJoinHelper {

    public static final String SCHEME = "vpanel";
    public static final String DOMAIN = "meetinglink.example";
    public static final String JOIN_PATH = "/joinMeeting";

    public static final String PARAM_MEETING_ID = "meetingId";
    public static final String PARAM_PWD = "pwd";

    private MeetingJoinHelper() {

    }

    public static boolean isJoinLink(String domain, String schema, String path) {
        // An empty or null part returns false before any comparison; otherwise case is ignored, so
        // a scheme of VPANEL matches.
        return !(TextUtils.isEmpty(domain) || TextUtils.isEmpty(schema) || TextUtils.isEmpty(path)) &&
                domain.equalsIgnoreCase(DOMAIN) && (schema.equalsIgnoreCase(SCHEME) && path.equalsIgnoreCase(JOIN_PATH));
    }

    public static String getMeetingId(Uri uri) {
        // Android returns null when the query has no meetingId parameter.
        return uri.getQueryParameter(PARAM_MEETING_ID);
    }

    public static String getPassword(Uri uri) {
        return uri.getQueryParameter(PARAM_PWD);
    }

    public static void joinVipMeeting(Context context, final JoinVIPMeetingParameter parameter, final MeetingJoinCallback callback) {
        // parameter must be non-null, since toString is called on it before the request starts.
        Log.d("TAG", "performJoinVIPMeeting: parameter = " + parameter.toString());
        new MeetingDetailTask(
                new IoScheduler(), new MainThreadScheduler(), new FormSubmitRequest())
                .request(parameter, new VipJoinCallback(parameter, callback, context));
    }

    public static void joinMeeting(Context context, final MeetingRoomParameter parameter, final MeetingJoinCallback callback) {
        new MeetingInfoTask(
                new IoScheduler(), new MainThreadScheduler(), new RecordSubmitRequest())
                .request(parameter, new NormalJoinCallback(parameter, callback, context));
    }

    /**
     * Outcome hooks for callers; which ones fire depends on the result callback that handles the
     * reply.
     */
    public interface MeetingJoinCallback {
        void onSuccess();

        void onError(String msg);

        void onFinished();
    }


}
