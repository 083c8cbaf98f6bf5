package com.galdara.maxnerva.fragments.video.info;

import android.view.TextureView;

import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.fragments.bean.video.VideoInfo;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.util.HashMap;
import java.util.Map;

/**
 * Video streams of the meeting on the shared ZegoLiveRoom: which member streams are played, their
 * VideoInfo (keyed by lower-cased stream id), the views they render into and the local preview.
 */
public class LiveStreamManager {
    private static LiveStreamManager instance;
    private Map<String, Boolean> playingStreams = new HashMap<>();
    private Map<String, VideoInfo> videoInfos = new HashMap<>();
    private final Map<String, TextureView> playViews = new HashMap<>();
    private final Map<String, String> resolutions = new HashMap<>();

    private LiveStreamManager() {
    }

    public static synchronized LiveStreamManager getInstance() {
        if (instance == null) {
            instance = new LiveStreamManager();
        }
        return instance;
    }

    public Map<String, Boolean> getPlayingStreams() {
        return playingStreams;
    }

    public void setPlayingStreams(Map<String, Boolean> playingStreams) {
        this.playingStreams = playingStreams;
    }

    public void setStreamPlaying(String streamId, boolean playing) {
        playingStreams.put(streamId, playing);
    }

    public void setVideoInfos(Map<String, VideoInfo> videoInfos) {
        this.videoInfos = videoInfos;
    }

    public boolean hasVideoInfo(String streamId) {
        return streamId != null && videoInfos.containsKey(streamId.toLowerCase());
    }

    public VideoInfo getVideoInfo(String streamId) {
        return streamId == null ? null : videoInfos.get(streamId.toLowerCase());
    }

    public void startPlaying(String streamId) {
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (liveRoom != null) {
            liveRoom.startPlayingStream(streamId, playViews.get(streamId));
        }
    }

    public void stopPlaying(String streamId) {
        playViews.remove(streamId);
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (liveRoom != null) {
            liveRoom.stopPlayingStream(streamId);
        }
    }

    /**
     * An inactive stream keeps playing (audio) but is detached from its view.
     */
    public void activatePlayStream(String streamId, boolean active) {
        if (!active) {
            bindPlayView(streamId, null);
        }
    }

    public void bindPlayView(String streamId, TextureView view) {
        if (view == null) {
            playViews.remove(streamId);
        } else {
            playViews.put(streamId, view);
        }
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (liveRoom != null) {
            liveRoom.updatePlayView(streamId, view);
        }
    }

    /**
     * "width x height" of a played stream, "" while its size is unknown.
     */
    public String getStreamResolution(String streamId) {
        String resolution = resolutions.get(streamId);
        return resolution == null ? "" : resolution;
    }

    public void setStreamResolution(String streamId, int width, int height) {
        resolutions.put(streamId, width + "x" + height);
    }

    public void startPreview(TextureView view) {
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (liveRoom != null) {
            liveRoom.setPreviewView(view);
            liveRoom.startPreview();
        }
    }

    public void stopPreview() {
        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        if (liveRoom != null) {
            liveRoom.stopPreview();
        }
    }

    /**
     * Ends the local screen share: stops playing the share stream and clears the sharing state.
     */
    public void stopScreenShare() {
        stopPlaying(MeetingSessionManager.getInstance().getScreenShareKey());
        MeetingSessionManager.getInstance().setSharingScreen(false);
    }
}
