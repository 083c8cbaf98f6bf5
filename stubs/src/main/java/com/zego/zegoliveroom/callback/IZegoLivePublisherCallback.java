// Stand-in of the Zego LiveRoom SDK (com.zego.zegoliveroom): publisher events.
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import java.util.HashMap;

public interface IZegoLivePublisherCallback {
    void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo);

    void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID);

    void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality quality);

    AuxData onAuxCallback(int dataLen);

    void onCaptureVideoSizeChangedTo(int width, int height);

    void onMixStreamConfigUpdate(int errorCode, String mixStreamID, HashMap<String, Object> streamInfo);

    void onCaptureVideoFirstFrame();

    void onCaptureAudioFirstFrame();
}
