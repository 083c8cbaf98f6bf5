/*
 * Shows an active screen share over the meeting view, together with a slide-out list of member
 * video tiles. When getFlagW() is true only the self-sharing text shows; otherwise a VideoItemView
 * plays the stream from getScreenShareKey() and a tip names the sharer. UIEvents delivered by
 * EventBus on the main thread decide when to show the share, end it or refresh the list, while
 * MediaEvents switch the audio background and pause overlay. The list slides through two cached
 * AnimatorSets whose listeners re-enable the toggle button. Views are bound in onViewCreated
 * before EventBus registration, so handlers and clicks always find them set.
 */
package com.galdara.maxnerva.fragments.screenshare;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.MediaEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.service.ScreenSharingFloatService;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.video.custom.VideoItemView;
import com.galdara.maxnerva.fragments.video.info.LiveStreamManager;
import com.galdara.maxnerva.util.AppUtils;
import com.galdara.maxnerva.util.LogUtil;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScreenShareFragment extends Fragment implements View.OnClickListener {

    /**
     * Length of each slide of the member list, in milliseconds.
     */
    private static final long ANIMATION_DURATION_MS = 500;
    private FrameLayout videoContainer;
    /**
     * Starts as the view from the layout. refreshVideoView and stopScreenShare may set it to null,
     * and a remote share then builds a replacement inside videoContainer.
     */
    private VideoItemView videoItemView;
    private TextView selfSharingText;
    /**
     * Package-visible so that ShowListAnimatorListener and HideListAnimatorListener can update the
     * toggle, its arrow and the list.
     */
    RelativeLayout showMeetingListButton;
    ImageView showMeetingListArrow;
    private TextView showMeetingListLabel;
    RecyclerView meetingList;

    /**
     * Each set is built on first use and reused for every later slide.
     */
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    private ScreenShareAdapter adapter;
    private TextView leftBottomTip;
    private ImageView audioBackground;
    private TextView mediaPauseText;
    private View pauseContainer;

    public ScreenShareFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_screen_share, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initMeetingList needs meetingList, and registerListeners sets click
        // listeners on views that bindViews finds.
        bindViews(view);
        initMeetingList();
        registerListeners();
    }

    private void bindViews(View rootView) {
        videoContainer = (FrameLayout) rootView.findViewById(R.id.fl_video_item_container);
        videoItemView = (VideoItemView) rootView.findViewById(R.id.video_item_view);
        selfSharingText = (TextView) rootView.findViewById(R.id.tv_self_screen_sharing);
        showMeetingListButton = rootView.findViewById(R.id.rv_show_meeting_list_btn);
        showMeetingListArrow = rootView.findViewById(R.id.img_show_meeting_list_top);
        showMeetingListLabel = rootView.findViewById(R.id.tv_show_meeting_list_bottom);
        meetingList = rootView.findViewById(R.id.rc_meeting_list);
        leftBottomTip = rootView.findViewById(R.id.tv_left_bottom_tip);
        audioBackground = rootView.findViewById(R.id.iv_audio_bg);
        mediaPauseText = rootView.findViewById(R.id.tv_media_pause);
        pauseContainer = rootView.findViewById(R.id.ll_pause_container);
    }


    private void initMeetingList() {
        meetingList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; refreshLayout fills it only while a share is on.
        adapter = new ScreenShareAdapter(null);
        meetingList.setAdapter(adapter);
    }


    /**
     * Shows the share layer for the current flags, then refreshes the member list. getView() is
     * null before the view exists, so this must run after onViewCreated.
     */
    public void refreshVideoView() {
        // The share layer lies over the board and shows (and takes touches) only during a share.
        getView().setVisibility(View.VISIBLE);
        if (GlobalState.getFlagW()) {
            //本端共享
            if (videoItemView != null) {
                videoItemView.setVisibility(View.GONE);
                videoItemView = null;
            }
            leftBottomTip.setVisibility(View.GONE);
            selfSharingText.setVisibility(View.VISIBLE);
        } else {
            // A new view replaces whatever the container holds, including a GONE one left by an
            // earlier self share. It gets this click listener here because registerListeners set
            // it only on the view from the layout.
            if (videoItemView == null) {
                videoItemView = new VideoItemView(getContext());
                videoItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                videoContainer.removeAllViews();
                videoItemView.setOnClickListener(this);
                videoContainer.addView(videoItemView);
            }
            //远端共享
            leftBottomTip.setVisibility(View.VISIBLE);
            selfSharingText.setVisibility(View.GONE);
            // The tip fills string_witch_screen with the display name of the member whose session
            // ID is screenShareSessionId.
            String userName = MeetingSessionManager.getInstance().getDisplayName(MeetingSessionManager.getInstance().screenShareSessionId);
            LogUtil.info("pj--userName="+userName);
            leftBottomTip.setText(String.format(getContext().getResources().getString(R.string.string_witch_screen),
                    userName));
            // Playing starts on every call, even when the view already existed.
            videoItemView.playStream(MeetingSessionManager.getInstance().getScreenShareKey());
        }

        refreshLayout();
    }


    /**
     * During a share the member list beside it shows one tile per session of the meeting; else it
     * is empty, so its hidden tiles play no streams.
     */
    private void refreshLayout() {
        SessionData[] sessions = MeetingSessionManager.getInstance().sessions;
        // Example: sessions holding 4 entries with getFlagV() true gives 4 tiles; with both flags
        // false the adapter gets null and shows none.
        boolean sharing = GlobalState.getFlagW() || GlobalState.getFlagV();
        adapter.setSessions(sessions == null || !sharing ? null : Arrays.asList(sessions));
    }

    /**
     * Ends the share display: both flags are cleared, the layer hides, the stream is released, and
     * the menu is told to update through CHANGE_SCREEN_SHARE_MENU_VIEW_STATUE.
     */
    public void stopScreenShare() {
        // While ScreenSharingFloatService has its floating view shown, a broadcast from AppUtils
        // asks for the app to come to the front.
        if (ScreenSharingFloatService.floatViewShown) {
            AppUtils.sendMoveToFrontBroadcast(getContext());
        }
        GlobalState.setFlagW(false);
        GlobalState.setFlagV(false);
        getView().setVisibility(View.GONE);
        // A visible remote video is unbound, removed and has its share-key stream stopped. With no
        // such view, as after a self share, LiveStreamManager.stopScreenShare runs instead.
        if (videoItemView != null && videoItemView.getVisibility() == View.VISIBLE) {
            videoItemView.bindStream("",true);
            videoItemView.setmStreamId("");
            videoContainer.removeAllViews();
            videoItemView = null;
            LiveStreamManager.getInstance().stopPlaying(MeetingSessionManager.getInstance().getScreenShareKey());
        }else{
            LiveStreamManager.getInstance().stopScreenShare();
        }

        // Cleared only after the stream calls above, which ask MeetingSessionManager for the share
        // key first.
        MeetingSessionManager.getInstance().screenShareSessionId = "";
        // Resets the arrow and hides the pause and audio overlays, so the next share starts with
        // them hidden.
        showMeetingListArrow.setImageResource(R.drawable.icon_zuojiantou);
        resetMediaViews();
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_SCREEN_SHARE_MENU_VIEW_STATUE));
    }

    private void registerListeners() {
        // Registered here after the views are bound, and removed in onDestroy.
        EventBus.getDefault().register(this);
        selfSharingText.setOnClickListener(this);
        showMeetingListButton.setOnClickListener(this);
        videoItemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == showMeetingListButton) {
            // Stays disabled until the running animator's listener re-enables it, so taps cannot
            // start the show and hide sets at once.
            showMeetingListButton.setEnabled(false);
            // A VISIBLE list is hidden and an INVISIBLE one is shown.
            toggleMeetingList(meetingList.getVisibility() == View.VISIBLE);
        } else if (v == selfSharingText || v == videoItemView) {
            // Taps on the share area ask for the meeting control bar.
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.SHOW_MEETING_CONTROL_BAR));
        }
    }

    private void toggleMeetingList(boolean visible) {
        if (visible) {
            createHideAnimator().start();
        } else {
            createShowAnimator().start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUIEvent(UIEvent uiEvent) {
        switch (uiEvent.getType()) {
            // Both data events only rebuild the tile list and leave the main video alone; event
            // types not listed are ignored.
            case MEETING_DATA_UPDATED:
            case MEETING_DATA_UPDATED_REFRESH_SHARING:
                refreshLayout();
                break;
            case SHOW_OR_HIDE_SCREEN_SHARING:
                // MeetingSessionManager has set the sharing flags: show the share, or end it.
                if (GlobalState.getFlagW() || GlobalState.getFlagV()) {
                    refreshVideoView();
                } else {
                    stopScreenShare();
                }
                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because registration happens only in onViewCreated, which may not have run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public AnimatorSet createShowAnimator() {

        // Returns the cached set, so its listener is added only once.
        if (showAnimator != null) {
            return showAnimator;
        }
        showAnimator = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        LogUtil.info("pj--showAnimator:width="+meetingList.getWidth());
        // Width is read only when the set is first built; for example, a list 300 px wide moves it
        // and the button to translationX -300.
        ObjectAnimator translationListAnimator = ObjectAnimator.ofFloat(meetingList, "translationX", -meetingList.getWidth());
        ObjectAnimator translationButtonAnimator = ObjectAnimator.ofFloat(showMeetingListButton, "translationX", -meetingList.getWidth());
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(meetingList, "alpha", 1f);

        animators.add(translationListAnimator);
        animators.add(translationButtonAnimator);
        animators.add(alphaAnimator);

        showAnimator.setDuration(ANIMATION_DURATION_MS);
        showAnimator.playTogether(animators);

        showAnimator.addListener(new ShowListAnimatorListener(this));

        return showAnimator;
    }

    public AnimatorSet createHideAnimator() {
        // Cached in the same way as showAnimator.
        if (hideAnimator != null) {
            return hideAnimator;
        }
        hideAnimator = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        // Brings the list and the button back to translationX 0 while the list fades to alpha 0.
        ObjectAnimator translationListAnimator = ObjectAnimator.ofFloat(meetingList, "translationX", 0f);
        ObjectAnimator translationButtonAnimator = ObjectAnimator.ofFloat(showMeetingListButton, "translationX", 0f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(meetingList, "alpha", 0f);

        animators.add(translationListAnimator);
        animators.add(translationButtonAnimator);
        animators.add(alphaAnimator);

        hideAnimator.setDuration(ANIMATION_DURATION_MS);
        hideAnimator.playTogether(animators);

        hideAnimator.addListener(new HideListAnimatorListener(this));

        return hideAnimator;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMediaEvent(MediaEvent mediaEvent) {
        int eventType = mediaEvent.getType();
        int state = mediaEvent.getState();
        Log.d("TAG", "handleMediaEvent: type =" + eventType + " , state = " + state);
        // Worked cases: type 1 with state 2 shows both the audio background and the pause
        // container; type 1 with state 1 shows only the background; type 2 hides the background
        // and shows the pause container only for state 2. Any other type, or a type 1 state other
        // than 1 or 2, changes nothing.
        if (eventType == 1) {
            switch (state) {
                case 1:
                    setAudioBackgroundVisible(true);
                    setPauseContainerVisible(mediaEvent);
                    break;
                case 2:
                    setAudioBackgroundVisible(true);
                    setPauseContainerVisible(mediaEvent);
                    break;
                default:
                    break;
            }
        } else if (eventType == 2) {
            if (state == 2) {
                setPauseContainerVisible(mediaEvent);
            }
            setPauseContainerVisible(mediaEvent);
            setAudioBackgroundVisible(false);
        }
    }

    private void setAudioBackgroundVisible(boolean isAudio) {
        // INVISIBLE rather than GONE, so the layout keeps the view's space.
        audioBackground.setVisibility(isAudio ? View.VISIBLE : View.INVISIBLE);
    }

    private void setPauseContainerVisible(MediaEvent mediaEvent) {
        int state = mediaEvent.getState();
        // The pause container shows only when the event's state is 2.
        pauseContainer.setVisibility(state == 2 ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Hides both media overlays; stopScreenShare calls it at the end of a share.
     */
    private void resetMediaViews() {
        audioBackground.setVisibility(View.INVISIBLE);
        pauseContainer.setVisibility(View.INVISIBLE);
    }
}
