/*
 * Hosts the meeting's video area: a pager of video-list pages behind an empty page 0, plus an
 * enlarged single-video view. The fragment is on the default event bus from onCreate to onDestroy
 * and turns meeting-data, sound-level, video-size, network and signal events into refreshes of
 * whichever of the two views is showing. On each meeting-data update it merges the session list
 * into the stream manager's video info and playing-stream map, starts playback for remote members
 * who publish, announces joins and exits, and sizes the pager at one page per four sessions. Small
 * listener classes in the same package read its package-visible fields.
 */
package com.galdara.maxnerva.fragments.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.base.ToastFragment;
import com.galdara.maxnerva.event.NetWorkStateChangedEvent;
import com.galdara.maxnerva.event.SessionStatusEvent;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.video.VideoInfo;
import com.galdara.maxnerva.fragments.eventbus.SoundLevelEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.eventbus.VideoSizeChangedEvent;
import com.galdara.maxnerva.fragments.meetingV2.JoinMeetingVideoState;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.video.adapter.VideoListPagerAdapter;
import com.galdara.maxnerva.fragments.video.custom.CustomBigVideoView;
import com.galdara.maxnerva.fragments.video.info.LiveStreamManager;
import com.galdara.maxnerva.fragments.video.info.SoundLevelIcons;
import com.galdara.maxnerva.fragments.view.MeetingTimeView;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.util.SoundPlayer;
import com.galdara.maxnerva.util.ToastUtils;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends ToastFragment {
    /**
     * The listener classes in this package read these fields directly, so they stay
     * package-visible and are only set once the view exists.
     */
    View videoContainer;
    ViewPager viewPager;
    CustomBigVideoView bigVideoView;
    VideoListPagerAdapter videoAdapter;
    /**
     * Optional outside listener that VideoPageChangeListener forwards pager callbacks to; null
     * means there is none.
     */
    ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is tied to the fragment rather than its view, so bus events can arrive
        // while no view exists; the subscribers check getView() for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This matches the register in onCreate; the view fields stay null if no view was ever
        // created, hence the checks.
        EventBus.getDefault().unregister(this);
        if (bigVideoView != null)
            bigVideoView.unregisterEventBus();
        if (videoAdapter != null)
            videoAdapter.refreshAllVideoLists();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.video_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        bindListeners();
    }

    private void initViews(View rootView) {
        videoContainer = rootView.findViewById(R.id.fl_video);
        // The pager starts on its empty page 0, over the board: the video layer shows nothing
        // there and takes no touches (VideoPageChangeListener shows it on the video pages).
        videoContainer.setVisibility(View.INVISIBLE);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        // Keeps one page on each side of the current one alive, so neighbouring video lists stay
        // attached while swiping.
        viewPager.setOffscreenPageLimit(1);
        videoAdapter = new VideoListPagerAdapter(getContext());
        viewPager.setAdapter(videoAdapter);
        bigVideoView = (CustomBigVideoView) rootView.findViewById(R.id.custom_big_video_view);
    }

    private void bindListeners() {
        videoContainer.setOnClickListener(new VideoControlClickListener(this));
        // getView() is already set here because onCreateView has returned the root view.
        getView().findViewById(R.id.custom_instruction_icon_view).setOnClickListener(new PageDotsClickListener(this));
        bigVideoView.setOnTouchEventListener(new BigVideoTouchListener(this));
        viewPager.addOnPageChangeListener(new VideoPageChangeListener(this));
        videoAdapter.setListener(new VideoAdapterCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUIEvent(UIEvent uiEvent) {
        // Events can arrive before the view is created or after it is gone, since the bus
        // registration spans onCreate to onDestroy.
        if (getView() == null)
            return;
        switch (uiEvent.getType()) {
            case EXITED_MEETING: {
                viewPager.setCurrentItem(0);
                break;
            }
            case MEETING_DATA_UPDATED:
            case MEETING_DATA_UPDATED_SHARING_BACK: {
                // Sessions are synced first so the page count and refresh below see the new data;
                // when the big view is shown it refreshes its own stream instead of the pager
                // page.
                syncMeetingSessions();
                updatePageCount();
                if (bigVideoView.isBigViewShown())
                    bigVideoView.updatePlayStream();
                else
                    videoAdapter.refreshVideoPage(viewPager.getCurrentItem(), true);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Sync data from session manager
     */
    private void syncMeetingSessions() {
        SessionData[] sessionDatas = MeetingSessionManager.getInstance().sessions;
        if (sessionDatas != null) {
            Map<String, VideoInfo> infoMap = new HashMap<>();
            Map<String, Boolean> playMap = LiveStreamManager.getInstance().getPlayingStreams();
            // An empty playing map means this is the first sync, so members already present get no
            // join toast.
            boolean isFirstInit = playMap.isEmpty();
            int myIndex = -1;
            for (int i = 0; i < sessionDatas.length; i++) {
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.getVideoInfoBySessionData(sessionDatas[i]);
                // Info keys are lowercased, while the playing map below is keyed by the session id
                // as received.
                infoMap.put(sessionDatas[i].sessionId.toLowerCase(), videoInfo);

                // The local user's entry is matched case-insensitively against the session token
                // and pushes its mic and camera state into the local UI.
                if (UserSession.getSessionToken().equalsIgnoreCase(sessionDatas[i].sessionId)) {//My player
                    syncLocalMediaState(sessionDatas[i]);
                    myIndex = i;
                }

                // In either branch a start stamp of 0 or -2 becomes the current time; any other
                // stamp is left as it is.
                if (sessionDatas[i].IsVideoOn2 == 1) {
                    // add start timestamp
                    if (sessionDatas[i].videoStartTimeStamp == 0 || sessionDatas[i].videoStartTimeStamp == -2)
                        sessionDatas[i].videoStartTimeStamp = System.currentTimeMillis();
                } else {
                    if (sessionDatas[i].videoStartTimeStamp == 0 || sessionDatas[i].videoStartTimeStamp == -2)
                        sessionDatas[i].videoStartTimeStamp = System.currentTimeMillis();
                }

                //Start playing streams
                if (playMap.containsKey(sessionDatas[i].sessionId)) {
                    // A stream already marked true is left alone; one marked false starts once the
                    // member publishes, e.g. a remote member whose HasPublishStream turns 1 is
                    // started and flipped to true on this sync. The local user is marked true
                    // without playing its own stream.
                    if (!playMap.get(sessionDatas[i].sessionId)) {
                        if (sessionDatas[i].HasPublishStream == 1) {
                            if (!UserSession.getSessionToken().equalsIgnoreCase(sessionDatas[i].sessionId))
                                LiveStreamManager.getInstance().startPlaying(sessionDatas[i].sessionId.toLowerCase());
                            playMap.put(sessionDatas[i].sessionId, true);
                        } else {
                            playMap.put(sessionDatas[i].sessionId, false);
                        }
                    }
                } else {
                    // Only new sessions after the local user's entry in the array play the join
                    // sound; entries before it, or every entry if the user is absent, stay silent.
                    if (myIndex != -1 && i > myIndex) {
                        SoundPlayer.getInstance().playMemberJoin();
                    }
                    if (!isFirstInit)
                        ToastUtils.showShortToast(getContext(), String.format(getString(R.string.member_joined_hint), sessionDatas[i].displayName));
                    if (sessionDatas[i].HasPublishStream == 1) {
                        if (!UserSession.getSessionToken().equalsIgnoreCase(sessionDatas[i].sessionId))
                            LiveStreamManager.getInstance().startPlaying(sessionDatas[i].sessionId.toLowerCase());
                        playMap.put(sessionDatas[i].sessionId, true);
                    } else {
                        playMap.put(sessionDatas[i].sessionId, false);
                    }
                }
            }
            LiveStreamManager.getInstance().setVideoInfos(infoMap);
            // Must run after setVideoInfos, since it treats any playing entry without video info
            // as a member who left.
            handleExitedMembers();
        }
    }

    /**
     * Keeps only entries that still have video info; for each other entry it shows the exit toast
     * with the name taken from the session manager, plays the exit sound and stops the stream,
     * then stores the filtered map. An empty map is skipped, so nothing is announced before the
     * first sync.
     */
    private void handleExitedMembers() {
        Map<String, Boolean> playMap = LiveStreamManager.getInstance().getPlayingStreams();
        if (!playMap.isEmpty()) {
            Map<String, Boolean> newPlayMap = new HashMap<>();
            for (Map.Entry<String, Boolean> entry : playMap.entrySet()) {
                String id = entry.getKey();
                if (LiveStreamManager.getInstance().hasVideoInfo(id)) {
                    newPlayMap.put(id, entry.getValue());
                } else {
                    String exitedMember = MeetingSessionManager.getInstance().takeDisplayName(id);
                    ToastUtils.showShortToast(getContext(), String.format(getString(R.string.member_exited_hint), exitedMember));
                    SoundPlayer.getInstance().playMemberExit();
                    LiveStreamManager.getInstance().stopPlaying(id);
                }
            }
            LiveStreamManager.getInstance().setPlayingStreams(newPlayMap);
        }
    }

    private void syncLocalMediaState(SessionData sessionData) {
        boolean isMicOpen = (sessionData.IsAudioOn2 == 1);
        // Events are posted only when the session state differs from the local one, so repeated
        // updates do not re-trigger the mic or camera controls.
        if (JoinMeetingVideoState.isMicOpen() != isMicOpen) {
            JoinMeetingVideoState.setMicOpen(isMicOpen);
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_VIDEO_MIC_STATE));
        }
        boolean isVideoOpen = (sessionData.IsVideoOn2 == 1);
        if (JoinMeetingVideoState.isVideoOpen() != isVideoOpen) {
            JoinMeetingVideoState.setVideoOpen(isVideoOpen);
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.CHANGE_VIDEO_CAMERA_STATE));
        }
    }

    /**
     * @return true if page count has been changed
     */
    private boolean updatePageCount() {
        int pageCount = 0;
        boolean isPageChanged;
        SessionData[] sessionDatas = MeetingSessionManager.getInstance().sessions;
        if (sessionDatas != null && sessionDatas.length != 0) {
            // Ceiling of sessions over four: e.g. 9 sessions give 9 / 4 = 2 with remainder 1, so 3
            // pages and 4 tabs; a null or empty list still yields one page.
            pageCount = sessionDatas.length / 4;
            if (0 != sessionDatas.length % 4) {
                pageCount += 1;
            }
        }
        if (pageCount == 0) {
            pageCount = 1;
        }
        // the bottom bar shows one tab more than the video pages
        int tabCount = pageCount + 1;
        UIEvent uiEvent = new UIEvent(UIEvent.EventBusMsgType.CHANGE_BOTTOM_NUMBER, tabCount);
        EventBus.getDefault().post(uiEvent);
        // The adapter's count is taken as the video pages plus one, so the count is reset only
        // when that number differs.
        if (pageCount != videoAdapter.getCount() - 1) {
            videoAdapter.setPageCount(pageCount);
            isPageChanged = true;
        } else {
            isPageChanged = false;
        }
        return isPageChanged;
    }

    public void scrollToPage(int page) {
        // Sets the pager's horizontal scroll position to page pixels, without selecting an item or
        // posting the bottom-bar event.
        viewPager.scrollTo(page, 0);
    }

    public void setCurrentPage(int page, boolean showWave) {
        // showWave is passed as the smooth-scroll flag; the icon event is posted with the
        // requested page even if it was already current.
        viewPager.setCurrentItem(page, showWave);
        UIEvent uiEvent = new UIEvent(UIEvent.EventBusMsgType.CHANGE_BOTTOM_INSTRUCTION_ICON, page);
        EventBus.getDefault().post(uiEvent);
    }

    /**
     * Registering a callback for the viewPager.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Only one outside listener is held; a later call replaces the earlier one.
        pageChangeListener = onPageChangeListener;
    }

    /***
     * MicIcon flash event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSoundLevelEvent(SoundLevelEvent soundLevelEvent) {
        // Levels are stored before the view check so they stay current even while no view exists.
        SoundLevelIcons.updateLevels(soundLevelEvent.getData());
        if (getView() == null)
            return;
        // Only the visible surface is refreshed: the big view's mic icon, or the pager's current
        // page.
        if (bigVideoView.isBigViewShown())
            bigVideoView.refreshMicIcon();
        else
            videoAdapter.reloadVideoPage(viewPager.getCurrentItem());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerVideoSizeChangedEvent(VideoSizeChangedEvent videoSizeChanged) {
        if (getView() == null)
            return;
        // A size change releases the big view's videos or stops every pager video list, whichever
        // is showing.
        if (bigVideoView.isBigViewShown())
            bigVideoView.releaseVideos();
        else
            videoAdapter.stopAllVideoLists();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleNetWorkStateChanged(NetWorkStateChangedEvent networkState) {
        // Runs without a view check since it only sets the global active flag; other network types
        // leave that flag unchanged.
        switch (networkState.getNetStateType()) {
            case TYPE_WIFI_CONNECTED:
            case TYPE_MOBILE_DATA_CONNECTED:
                GlobalState.setActive(true);
                break;
            case TYPE_NONE_CONNECTED:
                GlobalState.setActive(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is switched on here and off in onStop only while the local video is meant to
        // be open.
        if (JoinMeetingVideoState.isVideoOpen())
            ZegoAppHelper.getLiveRoom().enableCamera(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (JoinMeetingVideoState.isVideoOpen())
            ZegoAppHelper.getLiveRoom().enableCamera(false);
    }

    /**
     * Passes signal state changes on to the video pages
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSignalChangeEvent(SessionStatusEvent event) {
        if (getView() == null)
            return;
        // A null event or a null status is ignored.
        if (event != null && event.getStatus() != null)
            videoAdapter.setVideoEvents(event.getStatus());
    }

    public void pauseMeetingTime(){
        // Stops the meeting timer view obtained for this fragment's context; resumeMeetingTime
        // starts it again.
        MeetingTimeView toolbar = MeetingTimeView.getInstance(getContext());
        toolbar.stop();
    }

    public void resumeMeetingTime(){
        MeetingTimeView toolbar = MeetingTimeView.getInstance(getContext());
        toolbar.start();
    }
}
