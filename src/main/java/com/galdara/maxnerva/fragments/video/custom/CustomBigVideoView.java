/*
 * Shows one video stream full size, with the local user's stream in a small corner card when the
 * enlarged stream belongs to someone else, and keeps both in step with events from the EventBus. A
 * START_BIG_VIDEO event puts the given surface into the main item and sets the card's visibility
 * and stream id. It then calls updatePlayStream, which looks up each stream's VideoInfo, sets the
 * name label and binds both items. Tapping the card swaps the two items, and a rightward swipe of
 * more than 200 px reports onSwipeAway. Hiding posts the remote surface back to the grid and
 * clears every stream id. The constructor registers on the bus, and unregisterEventBus must be
 * called to release it.
 */
package com.galdara.maxnerva.fragments.video.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.video.VideoInfo;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoinMeetingVideoState;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.TextWidthUtil;
import com.galdara.maxnerva.fragments.video.info.LiveStreamManager;
import com.galdara.maxnerva.fragments.video.info.SoundLevelIcons;
import com.galdara.maxnerva.fragments.video.texture.StreamSurface;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.SoundPlayer;
import com.galdara.maxnerva.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomBigVideoView extends FrameLayout implements View.OnClickListener {

    private Context context;
    private VideoItemView mainVideoItem;
    private VideoItemView selfVideoItem;
    private TextView labelView;
    private ImageView micStateIcon;
    private CardView selfContainer;
    private String currentUserName;
    private View clickView;
    private View selfClickView;

    /**
     * Holds the last value given to setMicState; refreshMicIcon shows a volume-level icon only
     * while this is true.
     */
    private boolean micOpen;

    /**
     * downX is the raw X at ACTION_DOWN, and moveDistance is reset to -1 there, so a tap with no
     * MOVE gives |moveDistance| = 1 at ACTION_UP.
     */
    private float downX = 0;
    private float moveDistance = -1;
    private float moveThreshold = 20;//滑动过程中记录的最大距离
    /**
     * Must be set before updatePlayStream reaches its empty-video branch; there it is called
     * without a null check, and the resulting exception is only logged by that method's catch.
     */
    OnTouchEventListener touchListener;

    public void setOnTouchEventListener(OnTouchEventListener touchEventListener) {
        this.touchListener = touchEventListener;
    }

    public CustomBigVideoView(@NonNull Context context) {
        this(context, null);
    }

    public CustomBigVideoView(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are inflated and listeners bound before the bus registration, so every field the event
     * handler uses is already set when the first event arrives.
     */
    public CustomBigVideoView(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        bindListeners();
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        // With attachToRoot true, the returned view is this layout itself, and the ids are found
        // among the children it has just inflated.
        View stubView = LayoutInflater.from(context).inflate(R.layout.custom_big_video_view, this, true);

        micStateIcon = (ImageView) stubView.findViewById(R.id.big_iv_mic_state);
        labelView = (TextView) stubView.findViewById(R.id.big_tv_label);
        selfContainer = (CardView) stubView.findViewById(R.id.big_self_texture_view_contain_ll);
        mainVideoItem = (VideoItemView) stubView.findViewById(R.id.big_texture_view);
        selfVideoItem = (VideoItemView) stubView.findViewById(R.id.big_self_texture_view);
        clickView = stubView.findViewById(R.id.big_click_view);
        selfClickView = stubView.findViewById(R.id.big_self_click_view);

        // The person's name is shown in labelView by setVideoLabel, so neither item shows a label
        // of its own.
        mainVideoItem.setAbsoluteHideLabel(true);
        selfVideoItem.setAbsoluteHideLabel(true);
    }

    private void bindListeners() {
        selfClickView.setOnClickListener(this);
        // One listener object gets both the single-tap and double-tap callbacks of the detector,
        // and clickView sends its touches to a separate touch listener.
        CustomBigVideoGestureListener gestureListener = new CustomBigVideoGestureListener(this);
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setOnDoubleTapListener(gestureListener);
        clickView.setOnTouchListener(new CustomBigVideoTouchListener(this));
    }

    @Override
    public void onClick(View v) {
        // The texture and the stream id are swapped together so that each item keeps a texture
        // that matches its id. updatePlayStream then rebinds both items, and the label follows
        // whatever is now in the main item.
        if (v.getId() == R.id.big_self_click_view) {
            //点击自己的画面，自己画面与大画面交换
            TextureView selfView = selfVideoItem.getmTextureView();
            selfVideoItem.setTextureView(mainVideoItem.getmTextureView());
            mainVideoItem.setTextureView(selfView);

            String streamId = selfVideoItem.getmStreamId();
            selfVideoItem.setmStreamId(mainVideoItem.getmStreamId());
            mainVideoItem.setmStreamId(streamId);

            updatePlayStream();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent uiEvent) {
        switch (uiEvent.getType()) {
            case FORCE_EXIT_MEETING:
                // Only a visible view hands streams back, so a hidden one with cleared ids posts
                // nothing on forced exit.
                if (isBigViewShown()) {
                    setBigViewShown(false);
                }
                break;
            case CHANGE_VIDEO_MIC_STATE:
            case CHANGE_VIDEO_CAMERA_STATE:
                //自己的流和本地的流id相等，如果不相等，不处理
                if (!TextUtils.isEmpty(mainVideoItem.getmStreamId()) && mainVideoItem.getmStreamId().equalsIgnoreCase(UserSession.getSessionToken())) {
                    setMicState(JoinMeetingVideoState.isMicOpen());
                }
                break;
            case START_BIG_VIDEO: {
                setBigViewShown(true);
                // The event data is cast to StreamSurface, and a ClassCastException here is not
                // caught.
                StreamSurface streamSurface = (StreamSurface) uiEvent.getData();
                String streamId = streamSurface.getStreamId();
                mainVideoItem.setTextureView(streamSurface.getTextureView());
                mainVideoItem.setmStreamId(streamSurface.getStreamId());
                // If the enlarged stream is the local one, the card is hidden and its id cleared.
                // Otherwise the card takes the local token, and GlobalState.serverName records the
                // remote stream id.
                if (streamId.equalsIgnoreCase(UserSession.getSessionToken())) {
                    GlobalState.serverName = "";
                    selfContainer.setVisibility(GONE);
                    selfClickView.setVisibility(GONE);
                    selfVideoItem.setmStreamId("");
                } else {
                    GlobalState.serverName = streamId;
                    selfContainer.setVisibility(VISIBLE);
                    selfClickView.setVisibility(VISIBLE);
                    selfVideoItem.setmStreamId(UserSession.getSessionToken().toLowerCase());
                }
                updatePlayStream();
            }
            break;
        }
    }

    GestureDetector gestureDetector;

    //根据当前流id刷新标签并绑定主、子窗口的流
    public void updatePlayStream() {
        try {
            boolean isForceQuitMeeting = false;
            VideoInfo notMeVideoInfo = null;
            if (selfContainer.getVisibility() == GONE) {
                notMeVideoInfo = LiveStreamManager.getInstance().getVideoInfo(mainVideoItem.getmStreamId());
                if (notMeVideoInfo == null) {
                    isForceQuitMeeting = true;
                } else {
                    setVideoLabel(notMeVideoInfo);
                }
            } else {
                VideoInfo mainVideoInfo = LiveStreamManager.getInstance().getVideoInfo(mainVideoItem.getmStreamId());
                VideoInfo selfVideoInfo = LiveStreamManager.getInstance().getVideoInfo(selfVideoItem.getmStreamId());
                if (mainVideoInfo == null || selfVideoInfo == null) {
                    isForceQuitMeeting = true;
                } else {

                    if (!mainVideoInfo.getStreamId().equalsIgnoreCase(UserSession.getSessionToken())) {
                        notMeVideoInfo = mainVideoInfo;
                    } else {
                        notMeVideoInfo = selfVideoInfo;
                    }
                    setVideoLabel(mainVideoInfo);
                }
            }

            // A missing VideoInfo means the stream is gone. The exit sound and toast play only
            // when an earlier successful refresh stored a name, so a first call that already
            // misses shows no toast.
            if (isForceQuitMeeting) {
                //如果强制退出会中
                if(!TextUtils.isEmpty(currentUserName)){
                    SoundPlayer.getInstance().playMemberExit();
                    ToastUtils.showShortToast(getContext(),String.format(getContext().getResources().getString(R.string.member_exited_hint), currentUserName));
                }
                touchListener.onEmptyVideo();
            } else {
                // Remembers the remote user's name, never the local one, for the exit toast on a
                // later refresh.
                currentUserName = notMeVideoInfo.getUserName();
                mainVideoItem.bindStream(mainVideoItem.getmStreamId(),false);
                selfVideoItem.bindStream(selfVideoItem.getmStreamId(),false);
            }
        } catch (Exception e) {
            LogUtil.error("pj--big_updatePlayStream: e=" + e.getMessage());
        }
    }

    /**
     * Showing only changes visibility; the streams are assigned by the START_BIG_VIDEO handler.
     */
    public void setBigViewShown(boolean shown) {
        if (shown) {
            setVisibility(VISIBLE);
        } else {
            // Exactly one surface, the non-local one, is posted back to the grid in each branch.
            if (selfContainer.getVisibility() == GONE) {
                //如果小窗口没有显示，就只把大视频放回四宫格
                StreamSurface streamSurface = new StreamSurface(mainVideoItem.getmStreamId(),mainVideoItem.getmTextureView());
                UIEvent uiEvent = new UIEvent(UIEvent.EventBusMsgType.BIG_VIDEO_TO_FOUR_SQUARES,streamSurface);
                EventBus.getDefault().post(uiEvent);
            } else {
                //如果小窗口显示，找到不是自己的窗口放回去
                String sessionToken = UserSession.getSessionToken();

                // The card holds the local token, so the main item is the remote stream.
                if(selfVideoItem.getmStreamId().equalsIgnoreCase(sessionToken)){
                    //主窗口不是自己，讲主窗口流放回四宫格
                    StreamSurface streamSurface = new StreamSurface(mainVideoItem.getmStreamId(),mainVideoItem.getmTextureView());
                    UIEvent uiEvent = new UIEvent(UIEvent.EventBusMsgType.BIG_VIDEO_TO_FOUR_SQUARES,streamSurface);
                    EventBus.getDefault().post(uiEvent);
                }else{
                    //主窗口是自己，讲自己小窗口流放回四宫格，将大窗口的画面设给小窗口
                    StreamSurface streamSurface = new StreamSurface(selfVideoItem.getmStreamId(),selfVideoItem.getmTextureView());
                    UIEvent uiEvent = new UIEvent(UIEvent.EventBusMsgType.BIG_VIDEO_TO_FOUR_SQUARES,streamSurface);
                    EventBus.getDefault().post(uiEvent);

                    selfVideoItem.setTextureView(mainVideoItem.getmTextureView());
                }
            }
            // With the ids cleared, the mic/camera check fails while the view is hidden, and the
            // empty currentUserName suppresses a stale exit toast.
            mainVideoItem.setmStreamId("");
            selfVideoItem.setmStreamId("");
            setVisibility(GONE);
            currentUserName = "";
            GlobalState.serverName = "";

        }
    }

    public boolean isBigViewShown() {
        return getVisibility() == VISIBLE;
    }

    public void setMicState(boolean isMicOpen) {
        this.micOpen = isMicOpen;
        if (isMicOpen) {
            micStateIcon.setImageResource(R.drawable.bar_icon_speak_on_0);
        } else {
            micStateIcon.setImageResource(R.drawable.window_speak_off);
        }

    }

    /**
     * While the mic is closed, the off icon set by setMicState stays in place.
     */
    public void refreshMicIcon() {
        if (micOpen) {
            micStateIcon.setImageResource(SoundLevelIcons.getVolumeIcon(mainVideoItem.getmStreamId()));
        }

    }

    public void releaseVideos() {
        mainVideoItem.updateResolutionText();
        selfVideoItem.updateResolutionText();
    }


    /**
     * Example: a name wider than 10 by TextWidthUtil is cut to width 10 and gets "…". The "me"
     * suffix depends on the main item's id rather than on videoInfo; updatePlayStream always
     * passes the main item's info, so the two agree.
     */
    public void setVideoLabel(VideoInfo videoInfo) {
        setMicState(videoInfo.isMicOpen());
        String label = videoInfo.getUserName();
        if (label == null) {
            label = "";
        }

        if (TextWidthUtil.getTextWidth(label) > 10) {
            label = TextWidthUtil.truncateToWidth(label, 10) + "…";
        }

        if (mainVideoItem.getmStreamId().equalsIgnoreCase(UserSession.getSessionToken())) {
            labelView.setText(label + getContext().getResources().getString(R.string.me));
        } else {
            labelView.setText(label);
        }

        LogUtil.error("pj--setVideoLabel1: " +
                " mTvLabel=" + labelView.getText().toString() + "  --label=" + label);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LogUtil.error("pj--dispatchTouchEvent: event");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));

            //记录一下开始的x坐标
            downX = event.getRawX();

            //重置move距离
            moveDistance = -1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            float x = event.getRawX();
            moveDistance = x - downX;

            LogUtil.error("pj--dispatchTouchEvent: x=" + x + "  oldX=" + downX + "  moveDistance=" + moveDistance);

            if (moveDistance > 0) {
                //只有距离大于0才进行滑动，即只能从左向右滑动
                ((View) getParent()).scrollTo((int) -moveDistance, 0);
            }

            if (Math.abs(moveDistance) > moveThreshold) {
                moveThreshold = Math.abs(moveDistance);
            }

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (moveDistance > 200) {
                if (touchListener != null) {
                    touchListener.onSwipeAway();
                }
            }
            //每次弹起都还原位置
            ((View) getParent()).scrollTo(0, 0);

            if (Math.abs(moveDistance) > 20) {
                //滑动过的抬起事件不再向下分发
                return true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * onSwipeAway follows a rightward swipe of more than 200 px, and onEmptyVideo follows a
     * refresh that finds no VideoInfo.
     */
    public interface OnTouchEventListener {
        void onSwipeAway();

        void onEmptyVideo();
    }

    public void unregisterEventBus() {
        // The isRegistered guard makes repeated calls harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
