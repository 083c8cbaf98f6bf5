/*
 * Shows one participant tile of a video grid: a texture for the video, a name and mic label, and
 * overlays for no signal and a "dirty" placeholder background. bindStream and updateStream decide
 * what the tile shows from LiveStreamManager's VideoInfo. The local user's own stream (matched
 * against the session token) runs the camera preview, any other stream is pulled and bound to the
 * texture, and missing data or a destroyed flag shows the placeholder. The tile registers itself
 * with EventBus when constructed and stays registered until unregisterEventBus is called. It
 * rebinds, or adopts a shared TextureView, when UI events arrive.
 */
package com.galdara.maxnerva.fragments.video.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.video.VideoInfo;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoinMeetingVideoState;
import com.galdara.maxnerva.fragments.utility.TextWidthUtil;
import com.galdara.maxnerva.fragments.video.info.LiveStreamManager;
import com.galdara.maxnerva.fragments.video.info.SoundLevelIcons;
import com.galdara.maxnerva.fragments.video.texture.StreamSurface;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.SpUtil;
import com.zego.zegoliveroom.ZegoLiveRoom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单一视图
 */
public class VideoItemView extends FrameLayout {

    private FrameLayout rootContainer;
    FrameLayout textureContainer;
    private View containerView;
    private ImageView micStateIcon;
    private TextView labelView;
    private TextView loadingView;
    private View dirtyBgView;
    private View noSignalContainer;
    private View noSignalView;
    private TextView resolutionView;

    private boolean dirtyBgShown;

    /**
     * When true, setContainerVisible keeps the name and mic container hidden whatever is asked,
     * and BIG_VIDEO_TO_FOUR_SQUARES events are no longer acted on.
     */
    private boolean absoluteHideLabel = false;
    /**
     * Read once from the label_small attribute in initViews; it selects the left-bottom label
     * views and a smaller loading text size.
     */
    boolean labelSmall = false;
    private boolean destroyed = true;
    private boolean micOpenState, cameraOpen, hasPublishStream;

    /**
     * Last value passed to setMicState; updateMicIcon swaps in volume icons only while this is
     * true.
     */
    private boolean micOn;

    /**
     * Id whose VideoInfo is currently shown. It is also written directly by setmStreamId, and it
     * is cleared to an empty string when updateStream finds no info or no live room. It is
     * distinct from streamId below, which bindStream records unconditionally.
     */
    String boundStreamId;

    GestureDetector gestureDetector;

    /**
     * Starts as the layout's texture_view, and setTextureView can replace it with a view taken
     * from another parent. Preview and playback always render into whatever this field currently
     * holds.
     */
    TextureView textureView;

    /**
     * Clips the whole tile, including the video texture, to the outline from
     * RoundedOutlineProvider, built with the dimens_6 pixel offset.
     */
    public void applyRoundedOutline() {
        setClipToOutline(true);
        setOutlineProvider(new RoundedOutlineProvider(getContext().getResources().getDimensionPixelOffset(R.dimen.dimens_6)));
    }

    private Context context;

    public VideoItemView(@NonNull Context context) {
        this(context, null);
    }

    public VideoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run before setupGestures, which attaches the touch listener to the
     * rootContainer found in initViews. The EventBus registration made here lasts until
     * unregisterEventBus is called.
     */
    public VideoItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        EventBus.getDefault().register(this);
        initViews(context, attrs);
        setupGestures();
    }

    private void initViews(Context context, AttributeSet attrs) {
        View root = LayoutInflater.from(context).inflate(R.layout.video_item_layout, this, true);
        if (attrs != null) {
            // The TypedArray is recycled straight after the single flag is read. attrs is null
            // when the view is built from code, so the flag then stays false.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VideoItemView);
            labelSmall = ta.getBoolean(R.styleable.VideoItemView_VideoItemView_label_small, false);
            ta.recycle();
        }
        // 加载提示文字
        loadingView = (LoadingTextView) root.findViewById(R.id.tv_loading);
        // The layout holds two label sets, and only the chosen set's views are kept, so the other
        // set is never updated. In small mode the mic icon is made GONE, which turns updateMicIcon
        // into a no-op.
        if (labelSmall) {
            // 包含名字和状态的视图
            containerView = root.findViewById(R.id.fl_video_container_left_bottom);
            micStateIcon = root.findViewById(R.id.iv_mic_state_left_bottom);
            labelView = root.findViewById(R.id.tv_label_left_bottom);
            loadingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_size_6sp));
            micStateIcon.setVisibility(View.GONE);
        } else {
            containerView = root.findViewById(R.id.fl_video_container);
            micStateIcon = root.findViewById(R.id.iv_mic_state);
            labelView = root.findViewById(R.id.tv_label);
        }
        textureContainer = root.findViewById(R.id.texture_view_container);
        // 无信号的视图
        noSignalView = root.findViewById(R.id.fl_no_sign);
        // 脏背景视图
        dirtyBgView = root.findViewById(R.id.dirty_bg);
        noSignalContainer = findViewById(R.id.fl_video_no_signal_container);
        // 视频流纹理视图
        textureView = root.findViewById(R.id.texture_view);
        // 根容器，绑定触摸事件
        rootContainer = root.findViewById(R.id.root_container);
        resolutionView = root.findViewById(R.id.tv_resolution_ratio);
    }

    /**
     * Does nothing until a stream is bound; after that it shows whatever resolution text
     * LiveStreamManager holds for boundStreamId.
     */
    public void updateResolutionText() {
        if (!TextUtils.isEmpty(boundStreamId)) {
            resolutionView.setText(LiveStreamManager.getInstance().getStreamResolution(boundStreamId));
        }
    }

    public TextureView getmTextureView() {
        return textureView;
    }

    /**
     * One listener object handles both single gestures and double taps; the touch listener on
     * rootContainer is handed this view.
     */
    private void setupGestures() {
        VideoItemGestureListener listener = new VideoItemGestureListener(this);
        gestureDetector = new GestureDetector(context, listener);
        gestureDetector.setOnDoubleTapListener(listener);
        rootContainer.setOnTouchListener(new VideoItemTouchListener(this));
    }

    /**
     * Delivered on the main thread, so the view calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent event) {
        switch (event.getType()) {
            case CHANGE_VIDEO_MIC_STATE:
            case CHANGE_VIDEO_CAMERA_STATE:
                // 预览的当前item
                if (!TextUtils.isEmpty(boundStreamId) && boundStreamId.equalsIgnoreCase(UserSession.getSessionToken())) {
                    if (textureContainer.getChildCount() > 0) {
                        bindStream(boundStreamId, false);
                    }
                }
                break;
            case BIG_VIDEO_TO_FOUR_SQUARES:
                // Runs only for a tile that has no texture child and is not label-hidden. It takes
                // the StreamSurface carried by the event and adopts its TextureView when the ids
                // match, ignoring case.
                if (textureContainer.getChildCount() == 0 && !absoluteHideLabel) {
                    StreamSurface surface = (StreamSurface) event.getData();
                    String streamId = surface.getStreamId();
                    if (boundStreamId.equalsIgnoreCase(streamId)) {
                        setTextureView(surface.getTextureView());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null argument is ignored. The container is emptied first, then the view is detached from
     * any other parent, because Android throws IllegalStateException when adding a child that
     * already has one. Passing the current texture works too: removeAllViews detaches it, so it is
     * simply re-added.
     */
    public void setTextureView(TextureView textureView) {
        if (textureView != null) {
            this.textureView = textureView;
            // 先移除
            textureContainer.removeAllViews();

            ViewParent parent = textureView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(textureView);
            }
            textureContainer.addView(textureView);
        }
    }

    /**
     * absoluteHideLabel overrides show. INVISIBLE rather than GONE keeps the container's layout
     * space.
     */
    public void setContainerVisible(boolean show) {
        if (absoluteHideLabel) {
            containerView.setVisibility(INVISIBLE);
        } else {
            containerView.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Showing reveals only the inner no-signal view, but hiding also hides the outer container
     * that setVideoNoSignalVisible controls, so one hide clears both states.
     */
    public void setNoSignalVisible(boolean show) {
        if (show) {
            // 显示无信号视图
            noSignalView.setVisibility(VISIBLE);
        } else {
            // 隐藏无信号视图
            noSignalView.setVisibility(INVISIBLE);
            noSignalContainer.setVisibility(INVISIBLE);
        }
    }

    public void setVideoNoSignalVisible(boolean isNoSignal) {
        Log.d("TAG", "showHideVideoNoSignalView: isNoSignal : " + isNoSignal);
        if (isNoSignal) {
            noSignalContainer.setVisibility(VISIBLE);
        } else {
            noSignalContainer.setVisibility(INVISIBLE);
        }
    }

    public void setDirtyBgVisible(boolean show) {
        dirtyBgShown = show;
        if (show) {
            dirtyBgView.setVisibility(VISIBLE);
        } else {
            dirtyBgView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Overrides View.isDirty with its own meaning. It returns true when there is no placeholder
     * view or the placeholder is not VISIBLE, so a tile showing the placeholder reports false.
     * VideoListView uses this to choose which tiles take no-signal updates.
     */
    @Override
    public boolean isDirty() {
        return dirtyBgView == null || dirtyBgView.getVisibility() != View.VISIBLE;
    }

    public void setMicState(boolean open) {
        micOn = open;
        if (open) {
            micStateIcon.setImageResource(R.drawable.bar_icon_speak_on_0);
        } else {
            micStateIcon.setImageResource(R.drawable.window_speak_off);
        }
    }

    /**
     * Example: with the mic on, a stream bound and the icon visible, a level of 0.4 shows the icon
     * from volumeToIcon(0.4). A negative level leaves the previous icon in place.
     */
    public void updateMicIcon() {
        if (micOn && !TextUtils.isEmpty(boundStreamId) && micStateIcon.getVisibility() == VISIBLE) {
            float level = SoundLevelIcons.getVolumeLevel(boundStreamId);
            if (level < 0) {
                return;
            }
            int iconId = SoundLevelIcons.volumeToIcon(level);
            micStateIcon.setImageResource(iconId);
        }
    }

    public void setUserLabel(String streamId, String userName) {
        if (userName == null) {
            userName = "";
        }
        // Names wider than 10 units by TextWidthUtil are cut to 10 units plus an ellipsis. This
        // happens before the own-user suffix is appended, so the suffix itself is never truncated.
        if (TextWidthUtil.getTextWidth(userName) > 10) {
            userName = TextWidthUtil.truncateToWidth(userName, 10) + "…";
        }
        // streamId must be non-null here. The local user is identified by a case-insensitive match
        // with the session token.
        if (streamId.equalsIgnoreCase(UserSession.getSessionToken())) {
            labelView.setText(userName + getContext().getResources().getString(R.string.me));
        } else {
            labelView.setText(userName);
        }
    }

    /**
     * For the local user the mic flag is read from JoinMeetingVideoState instead of from the
     * VideoInfo.
     */
    private void bindVideoInfo(VideoInfo info, boolean isSelf) {
        // 设置当前项的名字
        setUserLabel(info.getStreamId(), info.getUserName());
        if (isSelf) {
            setMicState(JoinMeetingVideoState.isMicOpen());
        } else {
            setMicState(info.isMicOpen());
        }
        setContainerVisible(true);
    }

    /**
     * Records the id in streamId even when updateStream later rejects it. It hides the outer
     * no-signal container so a state left from the previous stream is not shown. fetch is always
     * true on this path.
     */
    public void bindStream(String streamId, boolean destroyed) {
        this.streamId = streamId;

        if (noSignalContainer != null) {
            noSignalContainer.setVisibility(INVISIBLE);
        }

        updateStream(streamId, destroyed, true);
    }

    /**
     * Set only by bindStream and read by getStreamId, which VideoListView matches against status
     * items.
     */
    private String streamId;

    public String getStreamId() {
        return streamId;
    }

    /**
     * Checks the tile's cases in order: stream removed, no data, then own preview versus remote
     * playback. The label container is hidden first and shown again only through bindVideoInfo.
     * With fetch false, labels and overlays are updated but no pull is started.
     */
    public void updateStream(String streamId, boolean destroyed, boolean fetch) {
        setContainerVisible(false);

        // 之前有流，现在没流，则只设置脏的
        if (!TextUtils.isEmpty(boundStreamId) && TextUtils.isEmpty(streamId)) {
            // 没有流，则置为脏的
            setDirtyBgVisible(true);
            // The previous texture stays attached: its drawing cache is dropped, it is re-added in
            // place, and boundStreamId keeps the old id. This branch is not reached through
            // VideoListView.updatePlayStreams, because setmStreamId has already set boundStreamId
            // to the same empty id.
            textureView.destroyDrawingCache();
            setTextureView(textureView);
            return;
        }

        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        VideoInfo videoInfo = LiveStreamManager.getInstance().getVideoInfo(streamId);
        // 若没有视频信息，则展示脏
        if (videoInfo == null || liveRoom == null) {
            setDirtyBgVisible(true);
            // Clearing the id makes later resolution, mic-icon and UI-event updates skip this tile
            // until a stream with info is bound.
            this.boundStreamId = "";
            return;
        }

        this.boundStreamId = streamId;
        updateResolutionText();
        this.destroyed = destroyed;
        micOpenState = videoInfo.isMicOpen();
        cameraOpen = videoInfo.isCameraOpen();
        hasPublishStream = videoInfo.isHasPublishStream();
        LogUtil.error("pj--测试loading问题 info.toString() = " + videoInfo.toString() + "    isDestroy=" + destroyed);

        // 若销毁了，则展示脏
        setDirtyBgVisible(destroyed);

        // 若是预览视图
        if (this.boundStreamId.equalsIgnoreCase(UserSession.getSessionToken())) {
            // 是我
            bindVideoInfo(videoInfo, true);
            // 没有销毁，并且视频打开
            if (!destroyed && JoinMeetingVideoState.isVideoOpen()) {
                // 打开视频
                setNoSignalVisible(false);
                // Mirroring follows the is_open_camera_mirror preference, which defaults to off,
                // and is set before the preview starts into this tile's texture.
                liveRoom.enablePreviewMirror(SpUtil.getBoolean(getContext(), "is_open_camera_mirror", false));
                LiveStreamManager.getInstance().startPreview(textureView);
            } else {
                // 关闭视频
                setNoSignalVisible(true);
                LiveStreamManager.getInstance().stopPreview();
            }
        } else {
            // 不是我
            bindVideoInfo(videoInfo, false);
            // 没有销毁，并且摄像头打开
            if (!destroyed && videoInfo.isCameraOpen()) {
                // 打开视频
                setNoSignalVisible(false);
                // 如果有推流
                if (hasPublishStream && fetch) {
                    // Pulling starts only when the publisher has a stream and fetch is true. With
                    // the camera on but no published stream, the tile hides the no-signal view but
                    // starts nothing new.
                    LogUtil.error("pj--测试loading问题-拉流-this.mStreamId=" + this.boundStreamId);
                    // 实现拉流
                    LiveStreamManager.getInstance().activatePlayStream(this.boundStreamId, true);
                    LiveStreamManager.getInstance().bindPlayView(this.boundStreamId, textureView);
                }
            } else {
                // 关闭视频
                setNoSignalVisible(true);
                // 停止拉流
                LogUtil.error("pj--测试loading问题-关闭-this.mStreamId=" + this.boundStreamId);
                // When the camera is off or the tile is destroyed, the remote stream is
                // deactivated through LiveStreamManager rather than stopped on the room directly.
                LiveStreamManager.getInstance().activatePlayStream(this.boundStreamId, false);
            }
        }
    }

    /**
     * Pulls a stream straight through ZegoLiveRoom, bypassing LiveStreamManager and any VideoInfo
     * lookup. getLiveRoom must return non-null here because it is not checked. boundStreamId is
     * not updated, so the label, resolution and mic icon keep whatever was bound before.
     */
    public void playStream(String streamId) {
        setContainerVisible(false);
        setDirtyBgVisible(false);

        ZegoLiveRoom liveRoom = ZegoAppHelper.getLiveRoom();
        liveRoom.setViewRotation(3, streamId);
        // 隐藏无信号视图
        setNoSignalVisible(false);
        // 开始拉流
        LogUtil.error("pj--测试loading问题-拉流-this.mStreamId=" + streamId);
        liveRoom.setViewMode(0, streamId);
        liveRoom.startPlayingStream(streamId, textureView);
    }

    /**
     * Only stores the flag; the container's visibility changes at the next setContainerVisible
     * call.
     */
    public void setAbsoluteHideLabel(boolean absoluteHideLabel) {
        this.absoluteHideLabel = absoluteHideLabel;
    }

    /**
     * The isRegistered guard makes repeated calls harmless. Until this is called, EventBus keeps a
     * reference to this view.
     */
    public void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reports null as an empty string. Unlike getStreamId, this returns the id that updateStream
     * accepted or setmStreamId wrote.
     */
    public String getmStreamId() {
        return boundStreamId == null ? "" : boundStreamId;
    }

    /**
     * Writes boundStreamId without rebinding; VideoListView calls this just before bindStream.
     */
    public void setmStreamId(String mStreamId) {
        this.boundStreamId = mStreamId;
    }

}
