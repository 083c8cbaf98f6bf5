package com.galdara.maxnerva;

import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * Keeps the one ZegoLiveRoom created by ZegoUtil.initialize for the whole process.
 */
public class ZegoAppHelper {
    private static ZegoLiveRoom liveRoom;

    public static ZegoLiveRoom getLiveRoom() {
        return liveRoom;
    }

    public static void saveLiveRoom(ZegoLiveRoom zegoLiveRoom) {
        liveRoom = zegoLiveRoom;
    }
}
