/*
 * Sets up the ZegoLiveRoom SDK for the app through a lazily created singleton. initialize builds
 * the room object right away, and setupIfNeeded builds it only when ZegoAppHelper holds none.
 * initZego first requests a temporary token for a room and hands the result to TempTokenCallback,
 * together with this instance and the caller's callback. Building sets the SDK context, business
 * type, test-environment flag and initSDK credentials, then stores the room in ZegoAppHelper.
 */
package com.galdara.maxnerva.fragments.utility;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.galdara.maxnerva.ServerUrls;
import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.api.GetTempTokenParser;
import com.galdara.maxnerva.network.request.DetailRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.AppUtils;
import com.galdara.maxnerva.util.LogUtil;
import com.zego.zegoliveroom.ZegoLiveRoom;

public class ZegoUtil {
    private static ZegoUtil instance;

    private ZegoUtil() {
    }

    /**
     * The lock is taken only while no instance exists, and the second check stops two threads that
     * both saw null from creating two instances.
     */
    public static ZegoUtil getInstance() {
        if (instance == null) {
            synchronized (ZegoUtil.class) {
                if (instance == null) {
                    instance = new ZegoUtil();
                }
            }
        }
        return instance;
    }

    public void initialize(final Application application) {
        setupZegoSdk(application);
    }

    public static interface BooleanCallback {
        public void onResult(boolean result);
    }

    /**
     * Fetches a temp token for the room, sets the SDK up if it is not yet, and reports the outcome
     * to the callback.
     */
    public void initZego(final Application application, final String roomId, final BooleanCallback callback) {
        LogUtil.error("pj--zegoUtil--initZego（）--roomId="+roomId);
        new GetTempTokenParser(new IoScheduler(), new MainThreadScheduler(), new DetailRequest())
                .request(roomId, new TempTokenCallback(this, application, callback));
    }

    void setupIfNeeded(Application application) {
        if (ZegoAppHelper.getLiveRoom() == null) {
            setupZegoSdk(application);
        }
    }

    private void setupZegoSdk(final Application application) {
        LogUtil.error("TAG", "setupZegoSDK: start ");
        ZegoLiveRoom zegoLiveRoom = new ZegoLiveRoom();
        // The context is set on the class before initSDK runs in configureZegoRoom, and the room
        // is saved even when initSDK fails.
        ZegoLiveRoom.setSDKContext(new ZegoSdkContext(this, application));
        configureZegoRoom(application.getApplicationContext(), zegoLiveRoom);
        LogUtil.error("TAG", "setupZegoSDK: end ");
        ZegoAppHelper.saveLiveRoom(zegoLiveRoom);
    }

    private void configureZegoRoom(Context context, ZegoLiveRoom liveRoom) {
        ZegoLiveRoom.setBusinessType(2);
        ZegoLiveRoom.setTestEnv(AppUtils.isTestEnvironment());

        boolean result = liveRoom.initSDK(3350440696L, ServerUrls.ENCRYPTED_KEY);
        // A failed init only shows a long toast; nothing is thrown or returned to the caller.
        if (!result) {
            Toast.makeText(context, R.string.vt_toast_init_sdk_failed, Toast.LENGTH_LONG).show();
        }
    }
}
