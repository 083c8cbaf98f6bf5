/*
 * Keeps the state of the current meeting in a lazily created singleton that registers itself on
 * the default EventBus when it is built. onMeetingStatusUpdated takes each server status message
 * and compares it with the snapshot held in the fields. It stores the new data and posts UI events
 * only for what changed (permission, screen sharing, lock, audio start, role), then always posts
 * MEETING_DATA_UPDATED. The local user's entry is the session whose sessionId matches
 * UserSession.getSessionToken(), ignoring case. reset clears the per-meeting fields, and
 * setMeetingId posts PermissionDeniedEvent whenever the id moves between empty and non-empty.
 */
package com.galdara.maxnerva.fragments.utility;

import android.text.TextUtils;

import com.galdara.maxnerva.fragments.eventbus.MeetingControlChangedEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.permission.PermissionDeniedEvent;
import com.galdara.maxnerva.util.LogUtil;
import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;
import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateMeetingStatusProtocol;

import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingSessionManager {
    private static MeetingSessionManager instance;
    public boolean isJoined;
    public String userId;
    public String nickName;
    public String meetingName;
    public String meetingId;
    public String meetingRoomId;
    public String meetingSubject;
    public String clientId;
    public String sessionToken;
    public boolean isActive = true;
    public boolean isPlaying;
    public boolean isLocked;
    /**
     * Latest session list from the server. It is null before the first status update and after
     * reset; getCurrentSession then returns null, isSingleVipSession false and getDisplayName "".
     */
    public SessionData[] sessions;
    public static boolean isRunning;
    public static int lastErrorCode;
    public static int retryCount;
    public static int pageIndex;
    /**
     * 是否正在共享屏幕
     */
    private boolean isSharingScreen;
    private boolean isAudioEnabled = true;
    /**
     * If the last role is changed, notify UI to inform user.
     */
    private byte lastRole = -1;
    private ConcurrentHashMap<String, String> sessionNames = new ConcurrentHashMap<>();
    private String pendingSessionId = "";
    public String screenShareSessionId = "";

    public String getPendingSessionId() {
        return pendingSessionId;
    }

    public void setPendingSessionId(String pendingSessionId) {
        this.pendingSessionId = pendingSessionId;
    }

    /**
     * Example: with screenShareSessionId "abc" this returns "abc_share"; with the initial empty id
     * it returns "_share".
     */
    public String getScreenShareKey() {
        return screenShareSessionId + "_share";
    }

    private MeetingSessionManager() {

        EventBus.getDefault().register(this);
    }

    public static MeetingSessionManager getInstance() {
        if (instance == null) {
            instance = new MeetingSessionManager();
        }
        return instance;
    }

    public boolean isSharingScreen() {
        return isSharingScreen;
    }

    public void setSharingScreen(boolean sharingScreen) {
        isSharingScreen = sharingScreen;
    }

    public SessionData getCurrentSession() {
        if (sessions != null) {
            for (SessionData session : sessions) {
                if (session.sessionId.equalsIgnoreCase(UserSession.getSessionToken())) {
                    return session;
                }
            }
        }
        return null;
    }

    public boolean hasMeetingId() {
        return !TextUtils.isEmpty(meetingId);
    }

    /**
     * Goes through setMeetingId, so resetting while a meeting id is set also posts
     * PermissionDeniedEvent. lastRole goes back to -1 so the next update with a local session
     * posts ROLE_CHANGED again. screenShareSessionId, pendingSessionId, the user and room fields
     * and isAudioEnabled are left as they are.
     */
    public void reset() {
        LogUtil.debug("wj", ".MeetingSessionManager.reset");
        setMeetingId((String) null);
        isPlaying = false;
        isLocked = false;
        isJoined = false;
        sessionToken = null;
        lastRole = -1;
        sessions = null;
        isSharingScreen = false;
        sessionNames.clear();
    }

    /**
     * True only when exactly one stored session passes SessionTypeChecker.isVipDevice; zero, two
     * or more, or a null list all give false.
     */
    public boolean isSingleVipSession() {
        int deviceTypeCounter = 0;
        if (sessions != null) {

            for (SessionData session : sessions) {
                if (SessionTypeChecker.isVipDevice(session.deviceType, session.isVip)) {
                    deviceTypeCounter++;
                }
            }
        }

        return deviceTypeCounter == 1;
    }

    /**
     * Same match as getCurrentSession, but against the incoming protocol's list, so the local
     * entry is found before this.sessions is replaced.
     */
    public SessionData findCurrentSession(UpdateMeetingStatusProtocol protocol) {
        if (protocol.sessions != null) {
            for (SessionData session : protocol.sessions) {
                if (session.sessionId.equalsIgnoreCase(UserSession.getSessionToken())) {
                    return session;
                }
            }
        }
        return null;
    }


    public void onMeetingStatusUpdated(UpdateMeetingStatusProtocol protocol) {
        // This local shadows the field. It is true only when isPermissionOpened is 1, and it is
        // compared with the old field value before that field is overwritten further down.
        boolean isJoined = protocol.isPermissionOpened == 1;
        SessionData currentSession = findCurrentSession(protocol);
        boolean isChairman = GlobalState.meetingHandler.isPermissionOpen();
        // The handler's isPermissionOpen is read before and after this call, and PERMISSION_CHANGE
        // goes out when either that value or the joined flag differs from before. The first
        // argument is true only when the local session in the new list has role 3.
        GlobalState.meetingHandler.updatePermission(currentSession != null && currentSession.role == 3, isJoined);
        boolean isChairmanAfterUpdate = GlobalState.meetingHandler.isPermissionOpen();
        if (isJoined != this.isJoined || isChairmanAfterUpdate != isChairman) {
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.PERMISSION_CHANGE, isJoined));
        }

        LogUtil.info("pj--桌面共享，後臺消息：protocol.screenShareSessionID=" + protocol.screenShareSessionID);
        if (!screenShareSessionId.equalsIgnoreCase(protocol.screenShareSessionID)) {
            LogUtil.info("pj--桌面共享，後臺消息：screenShareSessionID=" + screenShareSessionId);
            // An empty id clears both flags but leaves screenShareSessionId at its old value. Each
            // later update with an empty id therefore passes the check above again and posts
            // SHOW_OR_HIDE_SCREEN_SHARING again. A null id differs from any stored id and also
            // lands here.
            if (TextUtils.isEmpty(protocol.screenShareSessionID)) {
                //关掉屏幕共享
                GlobalState.setFlagW(false);
                GlobalState.setFlagV(false);
            } else {
                screenShareSessionId = protocol.screenShareSessionID;
                // Without a local session in the list, the sharing is treated as someone else's.
                boolean isMine = currentSession != null && currentSession.sessionId.equalsIgnoreCase(protocol.screenShareSessionID);
                GlobalState.setFlagW(isMine);
                GlobalState.setFlagV(!isMine);
            }
            LogUtil.info("pj--桌面共享的消息推送：");
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.SHOW_OR_HIDE_SCREEN_SHARING));
        }


        boolean locked = protocol.isLocked != 0;

        if (isLocked != locked) {
            isLocked = locked;
            EventBus.getDefault().post(new MeetingControlChangedEvent());
        }
        // Caches names from the previous list before it is replaced below, so takeDisplayName can
        // still return the name of a session that has since left.
        if (sessions != null) {
            for (SessionData session : sessions) {
                if (!sessionNames.containsKey(session.sessionId)) {
                    sessionNames.put(session.sessionId.toLowerCase(), session.displayName);
                }
            }
        }


        isLocked = locked;
        this.isJoined = isJoined;
        // mergeVideoStartTimes copies timestamps from the old list onto the new one, so it must
        // run while this.sessions still holds the old list.
        this.sessions = mergeVideoStartTimes(protocol.sessions);
        // The voice meeting runs while any session has its audio on; AUDIO_SERVICE_STARTED is
        // posted when it starts.
        boolean playing = false;
        // Example: audio flags 0, 1, 0 give playing true. A null or empty list gives false, which
        // clears isPlaying without posting anything, so only the false-to-true edge is announced.
        for (int i = 0; protocol.sessions != null && i < protocol.sessions.length; i++) {
            playing |= protocol.sessions[i].IsAudioOn == 1;
        }
        if (playing && !isPlaying) {
            isPlaying = true;
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.AUDIO_SERVICE_STARTED));
        }
        isPlaying = playing;

        // Reads the list that was just stored, so this is the local session in the new data; a
        // role change posts both ROLE_CHANGED and MeetingControlChangedEvent.
        SessionData sessionData = getCurrentSession();
        if (sessionData != null) {
            if (sessionData.role != lastRole) {
                EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.ROLE_CHANGED));
                EventBus.getDefault().post(new MeetingControlChangedEvent());
            }
            lastRole = sessionData.role;
        }
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.MEETING_DATA_UPDATED));
    }

    private SessionData findCurrentSession(SessionData[] sessions) {
        for (SessionData session : sessions) {
            if (session.sessionId.equalsIgnoreCase(UserSession.getSessionToken())) {
                return session;
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventHandler(DataLayerEvent event) {
    }

    public boolean isAudioEnabled() {
        return isAudioEnabled;
    }

    public void setAudioEnabled(boolean audioEnabled) {
        isAudioEnabled = audioEnabled;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        // A change means crossing between empty (null or "") and non-empty. Example: "m1" to null
        // posts the event, while "m1" to "m2", or null to "", posts nothing.
        boolean isChanged = (hasMeetingId() && TextUtils.isEmpty(meetingId)) || (!hasMeetingId() && !TextUtils.isEmpty(meetingId));
        this.meetingId = meetingId;
        if (isChanged) {
            EventBus.getDefault().post(new PermissionDeniedEvent());
        }
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMeetingRoomId() {
        return meetingRoomId;
    }

    public void setMeetingRoomId(String meetingRoomId) {
        this.meetingRoomId = meetingRoomId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMeetingSubject() {
        return meetingSubject;
    }

    public void setMeetingSubject(String meetingSubject) {
        this.meetingSubject = meetingSubject;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    /**
     * Mutates the incoming entries in place and returns the same array; with no previous list, or
     * a null incoming list, the input comes back untouched. Matching is by sessionId ignoring
     * case, and the first match wins; a new session with no old match keeps its own timestamp.
     */
    private SessionData[] mergeVideoStartTimes(SessionData[] doorpads) {
        if (doorpads != null) {
            if (sessions == null) {
                return doorpads;
            }
            for (SessionData data : doorpads) {
                for (SessionData session : sessions) {
                    if (session.sessionId.equalsIgnoreCase(data.sessionId)) {
                        data.videoStartTimeStamp = session.videoStartTimeStamp;
                        break;
                    }
                }
            }
        }
        return doorpads;
    }

    /**
     * Returns the cached name and removes it, so a second call for the same id returns "". The id
     * is lowercased to match how keys are stored, and a null id throws NullPointerException.
     */
    public String takeDisplayName(String sessionId) {
        String sessionName = "";
        if (sessionNames.containsKey(sessionId.toLowerCase())) {
            sessionName = sessionNames.get(sessionId.toLowerCase());
        }
        sessionNames.remove(sessionId.toLowerCase());
        return sessionName;
    }

    /**
     * Returns "" for a null or empty list or an empty id, and the matching session's displayName
     * when one is found ignoring case. When nothing matches, it falls back to the sessionId
     * itself.
     */
    public String getDisplayName(String sessionId) {
        if (sessions == null || sessions.length == 0 || TextUtils.isEmpty(sessionId)) {
            return "";
        }
        for (SessionData session : sessions) {
            if (sessionId.equalsIgnoreCase(session.sessionId)) {
                return session.displayName;
            }
        }
        return sessionId;
    }
}
