package com.galdara.maxnerva.fragments.utility;

import android.app.Application;
import android.content.Context;

import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * The SDK context ZegoUtil hands to ZegoLiveRoom before initSDK: it gives the SDK the application.
 */
final class ZegoSdkContext implements ZegoLiveRoom.SDKContext {
    final ZegoUtil util;
    final Application application;

    ZegoSdkContext(ZegoUtil util, Application application) {
        this.util = util;
        this.application = application;
    }

    @Override
    public Context getAppContext() {
        return application;
    }
}
