/*
 * Process-wide static state for the app: network and token flags, counters, a current level, and
 * the two board models. Both board models wrap one shared ClipGroup, so edits through either one
 * act on the same clips. getActiveBoardModel picks the remote model while MeetingSessionManager
 * has a meeting id, and the local model otherwise. A static block, run once at class load, wires
 * the remote model's status callback and the meeting-center client's listener.
 */
package com.galdara.maxnerva.fragments.utility;

import android.content.Context;

import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.MeetingClipGroupSync;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.network.ApiConstants;
import com.galdara.maxnerva.network.bean.UserExperienceBean;
import com.lorrito.datalayer.MeetingCenter.MeetingCenterClient;
import com.lorrito.datalayer.net.ConnectionConfig;

import java.net.URI;

public class GlobalState {

public static boolean tokenValid=false;
public static String serverToken=null;
public static ConnectionConfig netClient = null;
public static boolean networkReady;

	public static UserExperienceBean getUserExperience() {
	return userExperience;
}

public static void setUserExperience(UserExperienceBean userExperience) {
	GlobalState.userExperience = userExperience;
}

	public static UserExperienceBean userExperience;

public static int retryCount=0;

public static String serverName=null;
	public static int errorCode;
	public static int statusCode;
private static boolean active = false;
private static int pendingOps = 0;
private static int busyCount = 0;
/**
 * IntHolder.first and IntHolder.second are read only once, when this class loads; later changes to
 * them do not resize this group.
 */
private static ClipGroup clipGroup = new ClipGroup(IntHolder.first, IntHolder.second);
private static ClipGroupManager localBoardModel = new ClipGroupManager(clipGroup);
/**
 * The remote model shares the same ClipGroup instance as the local model, so switching models does
 * not lose board content.
 */
private static ClipEditorView remoteBoardModel = new MeetingClipGroupSync(clipGroup);
public static PermissionState meetingHandler = new PermissionState();
/**
 * The meeting center runs on the same host as the API server (ApiConstants.BASE_URL).
 */
public static MeetingCenterClient meetingCenterClient = new MeetingCenterClient(URI.create(ApiConstants.BASE_URL).getHost(),7000);
private static Context appContext;
static {
    // Static initialisers run in textual order, so this wiring has to stay below the fields it
    // uses; if it were moved above them, both fields would still be null.
    remoteBoardModel.setCallback(new MeetingStatusForwarder());
    meetingCenterClient.setListener(new MeetingStateListener());
}

public static final int MODE_0 = 0;
public static final int MODE_1  = 1;
public static final int MODE_2  = 2;
private  static boolean flagV;
private static boolean flagW;
public static int getLevel() {
	return level;
}

public static void setLevel(int level) {
	GlobalState.level = level;
}

private   static boolean flagX;
private static int level;
public static boolean getFlagV() {
	return flagV;
}

public static void setFlagV(boolean flagV) {
	GlobalState.flagV = flagV;
}

public static boolean getFlagW() {
	return flagW;
}

public static void setFlagW(boolean flagW) {
	GlobalState.flagW = flagW;
}

public static boolean getFlagX() {
	return flagX;
}

public static void setFlagX(boolean flagX) {
	GlobalState.flagX = flagX;
}



/**
 * The remote model is declared as ClipEditorView, so this cast throws ClassCastException unless
 * that object is also a ClipGroupManager.
 */
public static ClipGroupManager getActiveBoardModel() {
    return MeetingSessionManager.getInstance().hasMeetingId()?
            (ClipGroupManager) remoteBoardModel:localBoardModel;
}

public static ClipEditorView getRemoteBoardModel(){
    return remoteBoardModel;
}

public static ClipGroupManager getLocalBoardModel(){
    return localBoardModel;
}

public static Context getAppContext() {
    return appContext;
}

public static void setAppContext(Context context) {
    appContext = context;
}


    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean active1) {
        active = active1;
    }

    public static int getPendingOps() {
        return pendingOps;
    }

    public static void setPendingOps(int pendingOps) {
        GlobalState.pendingOps = pendingOps;
    }

    /**
     * These counters change without synchronisation or bounds, so matching decrements are up to
     * the callers, and the value can go negative.
     */
    public static void incrementPendingOps() {
        pendingOps++;
    }

    public static void decrementPendingOps() {
        pendingOps--;
    }

public static int getBusyCount() {
        return busyCount;
}

public static void setBusyCount(int busyCount) {
        GlobalState.busyCount = busyCount;
}

public static void incrementBusyCount() {
    busyCount++;
}

public static void decrementBusyCount() {
    busyCount--;
}




}
