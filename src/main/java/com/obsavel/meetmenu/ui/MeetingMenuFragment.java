/*
 * Drives a meeting's side menu: a controller bar, a header with the meeting name and member count,
 * and a member list. The fragment subscribes itself to EventBus. On each MEETING_DATA_UPDATED it
 * rebuilds the view from MeetingSessionManager, ordering sessions with the host first, filling the
 * list and sizing the views. A join success starts a 15-second timer that forces an exit if no
 * update arrives. Controller and member callbacks forward to a MeetingMenuPresenter created in
 * initViews, so onViewCreated must run before them. The exitingMeeting and isExpanded flags are
 * shared with the package's small listener and consumer classes, which act at the ends of the fold
 * and unfold animations.
 */
package com.obsavel.meetmenu.ui;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding2.view.RxView;
import com.obsavel.meetmenu.R;
import com.obsavel.meetmenu.presenter.MeetingMenuPresenter;
import com.obsavel.meetmenu.contract.MeetingContract;
import com.obsavel.meetmenu.ui.members.MemberAdapter;
import com.obsavel.meetmenu.ui.view.MeetingMemberList;
import com.galdara.maxnerva.base.ToastFragment;
import com.galdara.maxnerva.fragments.activity.MemberListActivity;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingmember.MeetingMemberDisplay;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.permission.PermissionResetEvent;
import com.galdara.maxnerva.receiver.NetworkStateReceiver;
import com.galdara.maxnerva.util.DensityUtil;
import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.LogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.lorrito.datalayer.eventbus.DataLayerEvent;
import com.lorrito.datalayer.eventbus.events.SocketCloseEvent;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Meeting menu: controller bar, meeting header and member list.
 */
public class MeetingMenuFragment extends ToastFragment implements MeetingContract.View,
        MeetingControllerLayout.ControlListener, MemberAdapter.MemberEventListener,
        MeetingMemberList.HostChangeCompletedListener {
    public static final String TAG = "MeetingMenuFragment";

    /**
     * Bound by ButterKnife in onCreateView and again in onViewCreated. ButterKnife sets them back
     * to null when onDestroy unbinds.
     */
    @BindView(R.id.menu_container)
    LinearLayout menuContainer;
    @BindView(R.id.meeting_controller_layout)
    MeetingControllerLayout controllerLayout;
    @BindView(R.id.list_container)
    View listContainer;
    @BindView(R.id.member_list)
    MeetingMemberList memberList;
    @BindView(R.id.host_icon)
    ImageView roleIcon;

    @BindView(R.id.mem_heard)
    TextView memberCountView;
    @BindView(R.id.meeting_name)
    TextView meetingNameView;

    @BindView(R.id.left_panel)
    LinearLayout leftPanel;
    @BindView(R.id.audio_btn_animation)
    LottieAnimationView audioToggleAnimation;

    /**
     * Holds the binding from onViewCreated, which replaces the one from onCreateView. onDestroy
     * unbinds it.
     */
    Unbinder unbinder;

    /**
     * Created in initViews; the package's listener and consumer classes call it directly through
     * this field.
     */
    MeetingMenuPresenter presenter;

    /**
     * Marks that the next collapse is an exit. onCollapsed checks it, and FoldAnimationListener
     * consumes and clears it at the end of the fold.
     */
    boolean exitingMeeting;

    /**
     * Registered on the activity in onCreate for connectivity changes, and unregistered from that
     * activity in onDestroy.
     */
    private NetworkStateReceiver networkReceiver;

    //minimum interval of 300ms between multi clicks
    private long throttleIntervalMs = 1000 * 3 / 10;
    /**
     * Shared by the fold and unfold animation sets; the list animations set their own 200 ms.
     */
    private long animationDurationMs = 200; // 200ms

    /**
     * True only after an unfold has ended and false after a fold ends. expandMenu does nothing
     * while it is true.
     */
    boolean isExpanded = false;
    /**
     * Holds the three click subscriptions from setupListeners so onDestroy can dispose them
     * together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stored by onPromote and used by onHostChangeCompleted as the target of the host change. It
     * is null until the first promote click.
     */
    private String selectedSessionId;

    /**
     * Armed on JOIN_MEETING_SUCCESS and cancelled by the next MEETING_DATA_UPDATED or by a newer
     * join.
     */
    private Timer joinTimeoutTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view exists; onDestroy unregisters it only if it is still
        // registered.
        EventBus.getDefault().register(this);
        networkReceiver = new NetworkStateReceiver();
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        // Registered on the activity, not the fragment, so onDestroy must unregister it from
        // getActivity() as well.
        getActivity().registerReceiver(networkReceiver, intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.meeting_menu_frag, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Called immediately after onCreateView has returned,
     * but before any saved state has been restored in to the view.
     * Butterknife binding happens here as well.
     *
     * @param view               view that has been returned from onCreateView
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        FileLogger.getInstance().debug("onViewCreated()");
        // initViews must come first because it creates the presenter that the listeners and
        // permission consumers use.
        initViews();
        // Asks for SIP and record-audio up front; a refusal only shows a toast through
        // SipPermissionConsumer.
        requestSipPermission();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A login still pending is flagged as cancelled, and a meeting still joined is left before
        // teardown.
        if (presenter.loginPending) presenter.cancelRequested = true;
        if (presenter.inMeeting) presenter.leaveRoom();
        EventBus.getDefault().unregister(presenter);
        // Cancels the fold and unfold sets so their listeners do not touch views after unbind.
        cancelAnimations();
        disposables.dispose();
        disposables.clear();
        unbinder.unbind();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (networkReceiver != null)
            getActivity().unregisterReceiver(networkReceiver);
    }

    /**
     * Either set may still be null if its animation was never built.
     */
    private void cancelAnimations() {
        if (showAnimationSet != null) {
            showAnimationSet.cancel();
        }
        if (hideAnimationSet != null) {
            hideAnimationSet.cancel();
        }
    }

    /**
     * The menu and the member list start invisible; the first data bind after a join expands the
     * menu.
     */
    private void initViews() {
        menuContainer.setVisibility(View.INVISIBLE);
        presenter = new MeetingMenuPresenter();
        // Passes this fragment to the new presenter as its view.
        presenter.onResult(this);
        memberList.setVisibility(View.INVISIBLE);
    }

    /**
     * Caps the list height at 600dp when all rows together would be taller; otherwise the height
     * is left as it is. The width is the left panel plus the controller's back block, plus the
     * audio button for a host. For example, with rows of 80px, 10 members give 800px, which stays
     * under a 600dp cap of 1800px, so the height is unchanged.
     */
    private void resizeMemberList(boolean isHost, int count) {
        ViewGroup.LayoutParams layoutParams = memberList.getLayoutParams();
        if (memberList.getItemHeightWithMargin() * count > DensityUtil.dp2px(getContext(), 600f)) {
            layoutParams.height = DensityUtil.dp2px(getContext(), 600f);
        }
        if (isHost) {
            layoutParams.width = leftPanel.getMeasuredWidth() +
                    audioToggleAnimation.getMeasuredWidth() +
                    controllerLayout.getBackBlockWidth();
        } else {
            layoutParams.width = leftPanel.getMeasuredWidth() +
                    controllerLayout.getBackBlockWidth();
        }
        memberList.setLayoutParams(layoutParams);
    }

    private void requestSipPermission() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO)
                .subscribe(new SipPermissionConsumer(this), new ErrorConsumer(this));
    }

    private void setupListeners() {
        //listen to button click
        controllerLayout.setOnMeetingControllerClickListener(this);
        memberList.setOnHostChangeCompletedListener(this);

        controllerLayout.setOnMeetingControllerWidthChangedListener(new LayoutWidthUpdater(this));
        menuContainer.getViewTreeObserver().addOnGlobalLayoutListener(new WidthOnLayoutListener(this));

        //RxView would throttle multi clicks
        Disposable showDisposable = RxView.clicks(roleIcon)
                .throttleFirst(throttleIntervalMs, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new MenuToggleConsumer(this));

        // The role icon and the left panel use throttleFirst. Only the first tap in each 300 ms
        // window reaches the consumer, so a double tap toggles only once.
        Disposable collapseDisposable = RxView.clicks(leftPanel)
                .throttleFirst(throttleIntervalMs, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToggleBackgroundConsumer(this));

        // The mic button is not throttled; NotAnimatingPredicate filters its taps instead.
        Disposable micToggleDisposable = RxView.clicks(audioToggleAnimation)
                .filter(new NotAnimatingPredicate(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new MicToggleConsumer(this));

        memberList.setOnMeetingHostControlClickListener(this);
        // The member count opens the full member list, where members are invited.
        memberCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), MemberListActivity.class));
            }
        });
        audioToggleAnimation.addAnimatorListener(new ProgressEndListener(this));

        // Added to the composite so that onDestroy stops all three click streams at once.
        disposables.add(showDisposable);
        disposables.add(collapseDisposable);
        disposables.add(micToggleDisposable);
    }

    /**
     * Starts the fold set on the menu container; FoldAnimationListener finishes the collapse or
     * exit when it ends.
     */
    void collapseMenu() {
        menuContainer.startAnimation(buildCollapseAnimation());
    }

    /**
     * This getter and getMemberCount return "" while the header views are unbound, and the trimmed
     * header text otherwise.
     */
    public String getMeetingName() {
        return meetingNameView == null ? "" : meetingNameView.getText().toString().trim();
    }

    public String getMemberCount() {
        return memberCountView == null ? "" : memberCountView.getText().toString().trim();
    }


    private AnimationSet hideAnimationSet;
    private ScaleAnimation hideScaleAnimation;
    private AlphaAnimation hideAlphaAnimation;

    /**
     * Builds the fold set once and then reuses it. Width scales from full to zero, pivoted on the
     * left edge, while alpha fades from 1 to 0 over animationDurationMs. The argument true makes
     * both parts share the set's interpolator.
     */
    private AnimationSet buildCollapseAnimation() {
        if (hideAnimationSet == null) {
            if (hideScaleAnimation == null) {
                hideScaleAnimation = new ScaleAnimation(
                        1.0f, 0.0f,
                        1.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
            }
            if (hideAlphaAnimation == null) {
                hideAlphaAnimation = new AlphaAnimation(1.0f, 0f);
            }
            hideAnimationSet = new AnimationSet(true);
            hideAnimationSet.addAnimation(hideScaleAnimation);
            hideAnimationSet.addAnimation(hideAlphaAnimation);
            hideAnimationSet.setDuration(animationDurationMs);
            menuContainer.startAnimation(hideAnimationSet);

            hideAnimationSet.setAnimationListener(new FoldAnimationListener(this));
        }

        return hideAnimationSet;
    }

    /**
     * Ignored while isExpanded is true, so a data bind during an open menu does not replay the
     * unfold.
     */
    void expandMenu() {
        if (!isExpanded) {
            menuContainer.startAnimation(buildExpandAnimation());
        }
    }

    private AnimationSet showAnimationSet;
    private ScaleAnimation showScaleAnimation;
    private AlphaAnimation showAlphaAnimation;

    /**
     * Makes the container visible before building the set, so the unfold is drawn. The set is
     * built once and then reused: width grows from zero at the left edge while alpha rises from 0
     * to 1.
     */
    private AnimationSet buildExpandAnimation() {
        menuContainer.setVisibility(View.VISIBLE);
        if (showAnimationSet == null) {
            if (showAlphaAnimation == null) {
                showScaleAnimation = new ScaleAnimation(
                        0.0f, 1.0f,
                        1.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0.0f);
            }
            if (showAlphaAnimation == null) {
                showAlphaAnimation = new AlphaAnimation(0f, 1.0f);
            }
            showAnimationSet = new AnimationSet(true);
            showAnimationSet.addAnimation(showScaleAnimation);
            showAnimationSet.addAnimation(showAlphaAnimation);
            showAnimationSet.setDuration(animationDurationMs);

            // The listener is attached to the alpha part, not the set. UnfoldAnimationListener
            // shows the list container and sets isExpanded from that part's start and end.
            showAlphaAnimation.setAnimationListener(new UnfoldAnimationListener(this));
        }
        return showAnimationSet;
    }

    /**
     * If SIP and record-audio are both already granted, presenter.leaveMeeting runs at once.
     * Otherwise both are requested, and PermissionRequestConsumer runs leaveMeeting on a grant or
     * PermissionErrorConsumer reports an error.
     */
    @Override
    public void onCallStarted(View v) {
        boolean hasSipPermission = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.USE_SIP) == PackageManager.PERMISSION_GRANTED;
        boolean hasMicPermission = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (hasSipPermission && hasMicPermission) {
            presenter.leaveMeeting();
            return;
        }

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.USE_SIP, Manifest.permission.RECORD_AUDIO)
                .subscribe(new PermissionRequestConsumer(this),
                        new PermissionErrorConsumer(this));
    }

    @Override
    public void onCallFinished(View v) {
        presenter.onBackPressed();
    }

    /**
     * Only the positive button acts, through ExitClickListener. The negative button has a null
     * listener, so it just dismisses the dialog.
     */
    @Override
    public void onExitClicked(View v) {
        new AlertDialog.Builder(getContext()).setTitle(R.string.hint)
                .setMessage(R.string.exit_meeting)
                .setPositiveButton(R.string.exit, new ExitClickListener(this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onMicStarted(View v) {
        presenter.setVideoEnabled(true);
    }

    @Override
    public void onMicFinished(View v) {
        presenter.setSpeakerEnabled(true);
    }

    @Override
    public void onSpeakerFinished(View v) {
        presenter.startMeeting();
    }

    @Override
    public void onSpeakerStarted(View v) {
        presenter.endMeeting();
    }

    /**
     * Only during an exit does a collapse of the controller carry on into folding the whole menu;
     * onExpanded does nothing.
     */
    @Override
    public void onCollapsed() {
        if (exitingMeeting) {
            collapseMenu();
        }
    }

    @Override
    public void onExpanded() {

    }

    @Override
    public void hideLoading() {
        controllerLayout.showCallActive();
        controllerLayout.extendLayout();
    }

    @Override
    public void showError() {
        controllerLayout.handleCallTap();
    }

    @Override
    public void clearScreen() {
        // Cancelled first so that a running animation cannot overwrite the progress set below.
        if (audioToggleAnimation.isAnimating()) {
            audioToggleAnimation.cancelAnimation();
        }
        // toggle between the two halves of the audio button animation
        if (audioToggleAnimation.getProgress() == 0f) {
            audioToggleAnimation.setProgress(0.5f);
        } else {
            audioToggleAnimation.setProgress(0f);
        }
    }

    @Override
    public void finishActivity() {
        controllerLayout.foldLayout();
    }

    @Override
    public void showLoading() {
        // Sets the exit flag first, so onCollapsed and the fold end treat the following collapse
        // as an exit.
        exitingMeeting = true;
        controllerLayout.performCallTap();

    }

    @Override
    public void onError(VPanelThrowable throwable) {
        Toast.makeText(getContext(), throwable.getErrorMessage(getContext()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void setExitEnabled(boolean enabled) {
        controllerLayout.setIsAudioOn(enabled);
    }

    /**
     * Writes msg into the member count header; nothing happens when that view is unbound.
     */
    @Override
    public void showToast(String msg) {
        if (memberCountView != null) memberCountView.setText(msg);
    }

    /**
     * Writes msg into the meeting name header; nothing happens when that view is unbound.
     */
    @Override
    public void showErrorMessage(String msg) {
        if (meetingNameView != null) meetingNameView.setText(msg);
    }

    /**
     * True after creation and after each JOIN_MEETING_SUCCESS, so the first data update of each
     * join expands the menu.
     */
    private boolean isFirstDataBind = true;

    /**
     * Orders the manager's sessions with sortSessions and changes nothing when that yields null.
     * Otherwise it expands the menu on the first bind and sets the lock state on the audio button.
     * It then picks the host or member layout, builds one display row per session and updates the
     * header and list size.
     */
    private void bindMeetingData() {
        if (MeetingSessionManager.getInstance().sessions == null) {
            FileLogger.getInstance().debug("sessions == null");
        }
        SessionData[] data = sortSessions(MeetingSessionManager.getInstance().sessions);

        FileLogger.getInstance().debug("bindData >>>>>> ");

        if (data != null) {
            FileLogger.getInstance().debug("bindData <<<<<< ");
            //if it's the first time that we bind data, we show meeting menu
            if (isFirstDataBind) expandMenu();
            isFirstDataBind = false;

            if (MeetingSessionManager.getInstance().isLocked) {
                // A locked meeting shows progress 0.5 and an unlocked one shows 0, the same two
                // states that clearScreen switches between.
                audioToggleAnimation.setProgress(0.5f);
            } else {
                audioToggleAnimation.setProgress(0);
            }

            FileLogger.getInstance().debug("============" + MeetingSessionManager.getInstance().getMeetingId() + "===============================");
            for (SessionData d : data) {
                // Role 3 counts as host throughout this class; the audio and mute flags count as
                // on only when they equal 1.
                String sessionData = String.format("sessionId: %s - Role: %s - IsAudioOn: %s - IsMuted: %s"
                        , d.sessionId
                        , d.role == 3 ? "Host" : "Member"
                        , d.IsAudioOn == 1 ? "Audio On" : "Audio Off"
                        , d.IsMuted == 1 ? "Muted" : "UnMuted");
                FileLogger.getInstance().debug(sessionData);
            }

            boolean isHost = MeetingSessionManager.getInstance().getCurrentSession().role == 3;
            FileLogger.getInstance().debug("===========================================");

            controllerLayout.setIsHost(isHost);

            if (isHost) {
                roleIcon.setImageResource(R.drawable.meeting_menu_newer);
                audioToggleAnimation.setVisibility(View.VISIBLE);
                // For a host, the container spans the left panel, the audio button, the controller
                // and 0.5dp more. For example, 100 + 48 + 300 + 1px gives 449px, where 0.5dp is
                // 1px. A member's width leaves out the audio button, which is set to GONE.
                int width = leftPanel.getMeasuredWidth() +
                        audioToggleAnimation.getMeasuredWidth() +
                        controllerLayout.getLayoutWidth() +
                        DensityUtil.dp2px(getContext(), 0.5f);
                ViewGroup.LayoutParams layoutParams = listContainer.getLayoutParams();
                layoutParams.width = width;
                listContainer.setLayoutParams(layoutParams);
            } else {
                roleIcon.setImageResource(R.drawable.meeting_menu_adder);
                audioToggleAnimation.setVisibility(View.GONE);
                int width = leftPanel.getMeasuredWidth() +
                        controllerLayout.getLayoutWidth() +
                        DensityUtil.dp2px(getContext(), 0.5f);
                ViewGroup.LayoutParams layoutParams = listContainer.getLayoutParams();
                layoutParams.width = width;
                listContainer.setLayoutParams(layoutParams);
            }

            List<MeetingMemberDisplay> displays = new ArrayList<>();

            for (SessionData d : data) {
                MeetingMemberDisplay mmd = new MeetingMemberDisplay();
                mmd.userId = d.sessionId;
                mmd.isHost = d.role == 3;
                // A row whose id matches the session token, ignoring case, is the current user and
                // gets the "me" string appended to its title.
                if (mmd.userId.equalsIgnoreCase(UserSession.getSessionToken()))
                    mmd.title = d.displayName + getResources().getString(R.string.me);
                else mmd.title = d.displayName;
                mmd.isCallOn = d.IsAudioOn == 1;
                FileLogger.getInstance().debug("member:" + mmd.title);
                mmd.isMuteOn = d.IsMuted == 1;
                displays.add(mmd);

                // For the current user, the controller's mic state follows the mute flag. The
                // presenter gets setVideoEnabled(false) when muted and setSpeakerEnabled(false)
                // when not.
                if (mmd.userId.equalsIgnoreCase(UserSession.getSessionToken())) {
                    controllerLayout.setMicActive(mmd.isMuteOn);
                    if (mmd.isMuteOn) {
                        presenter.setVideoEnabled(false);
                    } else {
                        presenter.setSpeakerEnabled(false);
                    }
                }
            }

            memberList.setMembers(displays);

            // The count is the number of rows, which includes the host and the current user.
            memberCountView.setText("" + displays.size());
            meetingNameView.setText(MeetingSessionManager.getInstance().getMeetingId());

            // Runs last so the member count used for the height cap matches the rows just set.
            resizeMemberList(isHost, displays.size());
        }
    }

    // puts the host first and the current user second
    private SessionData[] sortSessions(SessionData[] data) {
        if (data == null) return null;
        try {
            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // its remove and add would throw.
            List<SessionData> source = new ArrayList<>(Arrays.asList(data));
            SessionData host = null;
            SessionData current = null;
            // If several sessions have role 3 or match the token, the last match wins.
            for (SessionData d : source) {
                if (d.role == 3) host = d;
                if (d.sessionId.equalsIgnoreCase(UserSession.getSessionToken())) current = d;
            }
            // remove(null) changes nothing when the host or the current user was not found.
            source.remove(host);
            source.remove(current);
            source.add(0, host);
            // Without the current user the update is skipped, like a missing host. When the user
            // is the host, they are placed only once. Order example: [A, Host, Me, B] becomes
            // [Host, Me, A, B].
            if (current == null) return null;
            if (!host.equals(current)) source.add(1, current);

            SessionData[] sorted = new SessionData[source.size()];
            source.toArray(sorted);
            return sorted;
        } catch (Exception e) {
            e.printStackTrace();
            FileLogger.getInstance().debug(e.getMessage());
            return null;
        }
    }

    /**
     * Runs on the main thread and branches on the event type. All other UIEvent types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventHandler(UIEvent e) {
        if (e.getType() == UIEvent.EventBusMsgType.AUDIO_SERVICE_STARTED) {
            // A host toggles the call through the presenter and a member through the controller;
            // both then mark audio as on.
            if (MeetingSessionManager.getInstance().getCurrentSession().role == 3) {
                presenter.toggleCall();
            } else controllerLayout.toggleCall();
            controllerLayout.setIsAudioOn(true);
        } else if (e.getType() == UIEvent.EventBusMsgType.MEETING_DATA_UPDATED) {
            LoadingUtils.dismissLoading();
            // joinTimeoutTimer is set only on JOIN_MEETING_SUCCESS; an update that arrives before
            // any join has no timer to cancel.
            if (joinTimeoutTimer != null) joinTimeoutTimer.cancel();
            bindMeetingData();
            FileLogger.getInstance().debug(UserSession.getSessionToken() + " : MEETING_DATA_UPDATED");
        } else if (e.getType() == UIEvent.EventBusMsgType.JOIN_MEETING_SUCCESS) {
            FileLogger.getInstance().debug(UserSession.getSessionToken() + " : JOIN_MEETING_SUCCESS");
            // Reset so that the first update of this join expands the menu again.
            isFirstDataBind = true;
            // Any earlier timer is cancelled so only one timeout is pending. A new Timer is
            // created because a cancelled Timer cannot schedule again. The delay is 15 * 1000 ms,
            // which is 15 seconds.
            if (joinTimeoutTimer != null) joinTimeoutTimer.cancel();
            joinTimeoutTimer = new Timer();
            joinTimeoutTimer.schedule(new JoinTimeoutTask(), 15 * 1000);
            // Shows the fragment again after the hide that FoldAnimationListener performs on exit.
            getFragmentManager().beginTransaction().show(this).commit();
            resetHeader();
        } else if (e.getType() == UIEvent.EventBusMsgType.FORCE_EXIT_MEETING) {
            FileLogger.getInstance().debug("FORCE_EXIT_MEETING" + " 2");
            exitingMeeting = true;
            presenter.setMicEnabled(false);
        }

    }

    /**
     * Runs on the Timer's own thread when no data update follows a join within 15 seconds. It
     * shows a fixed toast and forces an exit.
     */
    private class JoinTimeoutTask extends TimerTask {
        @Override
        public void run() {
            FileLogger.getInstance().debug("加入会议后，15秒内没有收到更新会议状态的协议");
            // Toasts need the main thread; this task runs on the Timer's thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showShortToast("会议服务不可用，请重新尝试");
                }
            });
            // The forced exit is posted through EventBus so that onEventHandler handles it on the
            // main thread.
            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.FORCE_EXIT_MEETING));
            LoadingUtils.dismissLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalidOrTimeoutEvent(PermissionResetEvent event) {
        // A permission reset follows the same path as showLoading: the exit flag is set and a call
        // tap is performed.
        showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataEventHandler(final DataLayerEvent event) {
        // Only SOCKET_CLOSE is handled; every other data event is ignored.
        switch (event.getMsgType()) {
            case SOCKET_CLOSE: {
                FileLogger.getInstance().debug("SOCKET_CLOSE >>>>>>> ");
                exitingMeeting = true;
                presenter.setMicEnabled(false);

                // The cast assumes SOCKET_CLOSE events are SocketCloseEvent instances. Reasons 3,
                // 9 and 11 each pick a toast string, and any other reason shows none.
                switch (((SocketCloseEvent) event).getProtocol().reason) {
                    case 3: {
                        Toast.makeText(getContext(), com.galdara.maxnerva.fragments.R.string.server_closing,
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 9: {
                        Toast.makeText(getContext(), com.galdara.maxnerva.fragments.R.string.kick_out_meeting,
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 11: {
                        Toast.makeText(getContext(), com.galdara.maxnerva.fragments.R.string.login_shift,
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                break;
            }
            default:
                break;

        }
    }

    /**
     * Shows the meeting id with a count of 0 until the first data update fills in the real count.
     */
    private void resetHeader() {
        meetingNameView.setText(MeetingSessionManager.getInstance().getMeetingId());
        memberCountView.setText("0");
    }

    private Animation expandListAnimation;
    private Animation collapseListAnimation;

    /**
     * Builds and caches a 200 ms vertical scale from zero to full height, pivoted at the top. Its
     * listener makes the list visible as the scale starts.
     */
    public Animation getListExpandAnimation() {
        if (null == expandListAnimation) {

            this.expandListAnimation = new ScaleAnimation(
                    1.0f, 1.0f,
                    0.0f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            this.expandListAnimation.setDuration(200);
            this.expandListAnimation.setAnimationListener(new ShowMemberListAnimationListener(this));
        }
        return this.expandListAnimation;
    }

    /**
     * The cached mirror of the expand animation: the list scales from full height to zero from the
     * top, and its listener hides the list at the end.
     */
    public Animation getListCollapseAnimation() {
        if (null == collapseListAnimation) {
            this.collapseListAnimation = new ScaleAnimation(
                    1.0f, 1.0f,
                    1.0f, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            this.collapseListAnimation.setDuration(200);
            this.collapseListAnimation.setAnimationListener(new HideMemberListAnimationListener(this));
        }
        return this.collapseListAnimation;
    }

    /**
     * Only stores the id; the host change is applied later in onHostChangeCompleted.
     */
    @Override
    public void onPromote(final View v, String sessionId, final String name) {
        selectedSessionId = sessionId;

    }

    /**
     * Forwards the removed member's session id to presenter.setMeetingName.
     */
    @Override
    public void onRemove(View v, final String sessionId) {
        presenter.setMeetingName(sessionId);
    }

    @Override
    public void onMuteChange(View v, String sessionId, boolean isMuteOn) {
        presenter.setUserMuted(sessionId, isMuteOn);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Uses the id stored by the last onPromote with value 3, the value treated as host here, then
     * posts ROLE_CHANGED.
     */
    @Override
    public void onHostChangeCompleted() {
        presenter.setUserVolume(selectedSessionId, 3);// set new host
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.ROLE_CHANGED));

        LogUtil.debug("wj", "MeetingSessionManager#handleUpdateMeetingStatus 主席-->非主席");
    }
}
