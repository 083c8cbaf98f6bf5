package com.galdara.maxnerva;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.ZegoUtil;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.MeetingClipGroupSync;
import com.galdara.maxnerva.network.AppContextHolder;
import com.galdara.maxnerva.util.FileLogger;
import com.weltarex.filebrowser.CloudGlobal;

/**
 * The application: hands its context to the static holders that read it, and stores the screen
 * size in IntHolder before GlobalState sizes its clip group from it.
 */
public class AppContext extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        IntHolder.first = metrics.widthPixels;
        IntHolder.second = metrics.heightPixels;
        GlobalState.setAppContext(this);
        AppContextHolder.appContext = this;
        CloudGlobal.sContext = this;
        FileLogger.getInstance().initLogDir(this);
        MeetingClipGroupSync.initContext(this);
        ZegoUtil.getInstance().initialize(this);
    }
}
