// Stand-in of the Zego LiveRoom SDK (com.zego.zegoliveroom.ZegoLiveRoom). No media: streams published in a
// room are kept in an in-process registry, so every ZegoLiveRoom in this process that logs into the same room
// sees the others' streams; callbacks are answered on the main thread; preview/play only keep the given view.
package com.zego.zegoliveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZegoLiveRoom {
    public interface SDKContext {
        Context getAppContext();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** roomId -> streamId -> stream, shared by all instances of the process. */
    private static final Map<String, Map<String, ZegoStreamInfo>> ROOM_STREAMS = new HashMap<>();
    private static final Map<String, List<ZegoLiveRoom>> ROOM_MEMBERS = new HashMap<>();
    private static SDKContext sdkContext;
    private static String userId = "";
    private static String userName = "";

    private boolean initialized;
    private String roomId;
    private String publishingStreamId;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoRoomCallback roomCallback;
    private TextureView previewView;
    private boolean previewing;
    private final Map<String, TextureView> playViews = new HashMap<>();
    private final Map<String, Integer> viewModes = new HashMap<>();
    private final Map<String, Integer> viewRotations = new HashMap<>();
    private boolean camera = true, mic = true, speaker = true, previewMirror;
    private int playVolume = 100;

    public static void setSDKContext(SDKContext context) {
        sdkContext = context;
    }

    public static void setBusinessType(int type) {
    }

    public static void setTestEnv(boolean testEnv) {
    }

    public static boolean setUser(String id, String name) {
        userId = id == null ? "" : id;
        userName = name == null ? "" : name;
        return userId.length() > 0;
    }

    public boolean initSDK(long appId, byte[] appSign) {
        initialized = sdkContext != null && appSign != null && appSign.length > 0;
        return initialized;
    }

    public boolean loginRoom(final String room, int role, final IZegoLoginCompletionCallback callback) {
        if (!initialized || room == null || roomId != null) {
            return false;
        }
        final ZegoStreamInfo[] streams;
        synchronized (ROOM_STREAMS) {
            roomId = room;
            List<ZegoLiveRoom> members = ROOM_MEMBERS.get(room);
            if (members == null) {
                members = new ArrayList<>();
                ROOM_MEMBERS.put(room, members);
            }
            members.add(this);
            streams = streamsOf(room);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onLoginCompletion(0, streams);
            }
        });
        return true;
    }

    public boolean logoutRoom() {
        stopPublishing();
        synchronized (ROOM_STREAMS) {
            if (roomId != null && ROOM_MEMBERS.get(roomId) != null) {
                ROOM_MEMBERS.get(roomId).remove(this);
            }
            roomId = null;
        }
        playViews.clear();
        return true;
    }

    public boolean startPublishing(final String streamId, String title, int flag) {
        if (roomId == null || streamId == null || publishingStreamId != null) {
            return false;
        }
        ZegoStreamInfo info = new ZegoStreamInfo();
        info.streamID = streamId;
        info.userID = userId;
        info.userName = userName;
        info.extraInfo = title == null ? "" : title;
        List<ZegoLiveRoom> others;
        synchronized (ROOM_STREAMS) {
            Map<String, ZegoStreamInfo> streams = ROOM_STREAMS.get(roomId);
            if (streams == null) {
                streams = new LinkedHashMap<>();
                ROOM_STREAMS.put(roomId, streams);
            }
            streams.put(streamId, info);
            publishingStreamId = streamId;
            others = othersInRoom();
        }
        notifyStreams(others, 2001, info);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (publisherCallback != null) publisherCallback.onPublishStateUpdate(0, streamId, new HashMap<String, Object>());
            }
        });
        return true;
    }

    public boolean stopPublishing() {
        ZegoStreamInfo info = null;
        List<ZegoLiveRoom> others = null;
        synchronized (ROOM_STREAMS) {
            if (roomId != null && publishingStreamId != null && ROOM_STREAMS.get(roomId) != null) {
                info = ROOM_STREAMS.get(roomId).remove(publishingStreamId);
                others = othersInRoom();
            }
            publishingStreamId = null;
        }
        if (info != null) notifyStreams(others, 2002, info);
        return true;
    }

    public boolean startPlayingStream(final String streamId, TextureView view) {
        if (streamId == null) {
            return false;
        }
        playViews.put(streamId, view);
        final boolean found;
        synchronized (ROOM_STREAMS) {
            found = roomId != null && ROOM_STREAMS.get(roomId) != null && findStream(ROOM_STREAMS.get(roomId), streamId);
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // 0: playing; any other code: the stream is not published in the room
                if (playerCallback != null) playerCallback.onPlayStateUpdate(found ? 0 : 1, streamId);
            }
        });
        return true;
    }

    public boolean updatePlayView(String streamId, TextureView view) {
        if (!playViews.containsKey(streamId)) {
            return false;
        }
        playViews.put(streamId, view);
        return true;
    }

    public boolean stopPlayingStream(String streamId) {
        playViews.remove(streamId);
        return true;
    }

    public boolean setPreviewView(TextureView view) {
        previewView = view;
        return true;
    }

    public boolean startPreview() {
        previewing = previewView != null;
        return previewing;
    }

    public boolean stopPreview() {
        previewing = false;
        return true;
    }

    public boolean setViewMode(int mode, String streamId) {
        viewModes.put(streamId, mode);
        return true;
    }

    public boolean setViewRotation(int rotation, String streamId) {
        viewRotations.put(streamId, rotation);
        return true;
    }

    public boolean setPlayVolume(int volume) {
        playVolume = volume;
        return true;
    }

    public boolean enableCamera(boolean enable) {
        camera = enable;
        return true;
    }

    public boolean enableMic(boolean enable) {
        mic = enable;
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        speaker = enable;
        return true;
    }

    public boolean enablePreviewMirror(boolean enable) {
        previewMirror = enable;
        return true;
    }

    public void enableTrafficControl(int properties, boolean enable) {
    }

    public boolean enableNoiseSuppress(boolean enable) {
        return true;
    }

    public boolean enableDTX(boolean enable) {
        return true;
    }

    public boolean enableAux(boolean enable) {
        return true;
    }

    public boolean enableAGC(boolean enable) {
        return true;
    }

    public boolean enableAEC(boolean enable) {
        return true;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    private static ZegoStreamInfo[] streamsOf(String room) {
        Map<String, ZegoStreamInfo> streams = ROOM_STREAMS.get(room);
        return streams == null ? new ZegoStreamInfo[0] : streams.values().toArray(new ZegoStreamInfo[0]);
    }

    private static boolean findStream(Map<String, ZegoStreamInfo> streams, String streamId) {
        for (String id : streams.keySet()) {
            if (id.equalsIgnoreCase(streamId)) return true;
        }
        return false;
    }

    private List<ZegoLiveRoom> othersInRoom() {
        List<ZegoLiveRoom> others = new ArrayList<>(ROOM_MEMBERS.get(roomId) == null
                ? new ArrayList<ZegoLiveRoom>() : ROOM_MEMBERS.get(roomId));
        others.remove(this);
        return others;
    }

    private static void notifyStreams(List<ZegoLiveRoom> rooms, final int type, final ZegoStreamInfo info) {
        for (final ZegoLiveRoom room : rooms) {
            final String id = room.roomId;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (room.roomCallback != null) room.roomCallback.onStreamUpdated(type, new ZegoStreamInfo[]{info}, id);
                }
            });
        }
    }
}
