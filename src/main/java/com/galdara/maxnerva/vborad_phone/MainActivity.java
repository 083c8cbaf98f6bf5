package com.galdara.maxnerva.vborad_phone;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.R;
import com.galdara.maxnerva.event.ShowToastEvent;
import com.galdara.maxnerva.fragments.ActivityHolder;
import com.galdara.maxnerva.fragments.board.BoardFragment;
import com.galdara.maxnerva.fragments.clipimport.ClipImporter;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.f.ScoreDialogFragment;
import com.galdara.maxnerva.fragments.filemgt.FileChooseFragment;
import com.galdara.maxnerva.fragments.k.PageControlFragment;
import com.galdara.maxnerva.fragments.meetingV2.JoinMeetingVideoState;
import com.galdara.maxnerva.fragments.screenshare.ScreenShareFragment;
import com.galdara.maxnerva.fragments.thumbs.ThumbsListFragment;
import com.galdara.maxnerva.fragments.toolbar.ToolBarFragment;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.video.VideoFragment;
import com.galdara.maxnerva.model.ClipGroupManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.PermissionListRequest;
import com.galdara.maxnerva.network.param.JoinVIPMeetingParameter;
import com.galdara.maxnerva.network.param.MeetingRoomParameter;
import com.galdara.maxnerva.network.request.ConfigRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.update.UpdateConstants;
import com.galdara.maxnerva.update.UpdateManager;
import com.galdara.maxnerva.update.bean.GetVersionParameters;
import com.galdara.maxnerva.util.AppUtils;
import com.galdara.maxnerva.util.SpUtil;
import com.galdara.maxnerva.util.ToastUtils;
import com.obsavel.meetmenu.ui.MeetingMenuFragment;
import com.weltarex.filebrowser.CloudGlobal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: hosts the board, its bars and the meeting fragments, joins meetings from
 * vpanel:// links and opens the meeting socket once a join has succeeded.
 */
public class MainActivity extends AppCompatActivity {

    boolean viewsAnimating;
    boolean viewsVisible;
    boolean popUpBlocked;
    private View[] popUpViews;
    private final MoveToFrontReceiver moveToFrontReceiver = new MoveToFrontReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHolder.activity = this;
        CloudGlobal.activityContext = this;
        ClipGroupManager board = GlobalState.getActiveBoardModel();
        if (board.getClipCount() == 0) {
            // The board view draws the active clip from its first frame, so the board starts
            // with a page.
            Clip clip = new Clip(board.getClipGroup());
            board.addClipWithinLimit(clip);
            board.getClipGroup().setActiveClipId(clip.getId());
        }
        setContentView(R.layout.activity_main);
        popUpViews = new View[]{findViewById(R.id.v_pop_up_mask)};
        if (savedInstanceState == null) {
            MeetingMenuFragment meetingMenu = new MeetingMenuFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_board_container, new BoardFragment())
                    .add(R.id.fl_page_control_container, new PageControlFragment())
                    .add(R.id.fl_toolbar_container, new ToolBarFragment())
                    .add(R.id.fl_file_choose_container, new FileChooseFragment(), FileChooseFragment.FILE_CHOOSE_TAG)
                    .add(R.id.fl_thumbs_list_container, new ThumbsListFragment())
                    .add(R.id.fl_video_container, new VideoFragment())
                    .add(R.id.fl_screen_share_container, new ScreenShareFragment())
                    .add(R.id.fl_meeting_menu_container, meetingMenu)
                    .hide(meetingMenu)
                    .commit();
            if (VpdBackupManager.getInstance().hasBackupFile(this)) {
                ClipImporter.getInstance().importPackage(this, VpdBackupManager.getInstance().getBackupFile(this), true);
            }
            GetVersionParameters versionParameters = new GetVersionParameters();
            versionParameters.setUserName(UserSession.getUserId());
            if (System.currentTimeMillis() - SpUtil.getLong(this, UpdateConstants.checkUpdateDurationKey) >= UpdateConstants.checkUpdateIntervalMs) {
                UpdateManager.getInstance().checkUpdate(this, versionParameters);
            }
        }
        EventBus.getDefault().register(this);
        if (UserSession.hasSessionToken()) {
            new PermissionListRequest(new IoScheduler(), new MainThreadScheduler(), new ConfigRequest())
                    .request(null, new PermissionListCallback(this));
        }
        registerReceiver(moveToFrontReceiver, new IntentFilter(AppUtils.ACTION_MOVE_TO_FRONT));
        if (savedInstanceState == null) {
            handleJoinLink(getIntent());
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PageControlFragment) {
            ((PageControlFragment) fragment).setVisibilityListener(new ProgressStatusListener(this));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleJoinLink(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        VpdBackupManager.getInstance().backup(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(moveToFrontReceiver);
        super.onDestroy();
    }

    /**
     * vpanel://meetinglink.example/joinMeeting?meetingId=..&pwd=..: a link with a password joins
     * as a VIP meeting, one without as a free meeting.
     */
    private void handleJoinLink(Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || !MeetingJoinHelper.isJoinLink(uri.getHost(), uri.getScheme(), uri.getPath())) {
            return;
        }
        String meetingId = MeetingJoinHelper.getMeetingId(uri);
        String password = MeetingJoinHelper.getPassword(uri);
        if (TextUtils.isEmpty(meetingId)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            MeetingRoomParameter parameter = new MeetingRoomParameter();
            parameter.setMeetingId(meetingId);
            parameter.setPassword("");
            parameter.setDisplayName(UserSession.getUserId());
            parameter.setVersion("V2");
            MeetingJoinHelper.joinMeeting(this, parameter, new MainJoinErrorCallback(this));
        } else {
            JoinVIPMeetingParameter parameter = new JoinVIPMeetingParameter();
            parameter.setMeetingId(meetingId);
            parameter.setPassword(password);
            parameter.setName("vpanelMeeting");
            parameter.setDisplayName(UserSession.getUserId());
            parameter.setVersion("V2");
            MeetingJoinHelper.joinVipMeeting(this, parameter, new MainVipJoinCallback(this));
        }
    }

    View[] getPopUpViews() {
        return popUpViews;
    }

    void showViews(View[] views) {
        for (View view : views) {
            view.setTranslationY(0);
            view.setVisibility(View.VISIBLE);
        }
        viewsVisible = true;
    }

    /**
     * Slides the views out below the screen; MainAnimatorListener marks them hidden at the end.
     */
    void hideViewsFor(View[] views) {
        for (View view : views) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", view.getHeight());
            animator.addListener(new MainAnimatorListener(this));
            animator.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent event) {
        switch (event.getType()) {
            case JOIN_MEETING:
                GlobalState.getRemoteBoardModel().onProtocolResultWithFlag(GlobalState.netClient,
                        GlobalState.serverToken, JoinMeetingVideoState.isHost());
                findViewById(R.id.fl_meeting_container).setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.JOIN_MEETING_SUCCESS));
                break;
            case EXITED_MEETING:
                // an exit is reported twice (the meeting menu's fold and the server's answer): one rating
                if (findViewById(R.id.fl_meeting_container).getVisibility() == View.GONE) {
                    break;
                }
                findViewById(R.id.fl_meeting_container).setVisibility(View.GONE);
                // the host's board lock belongs to the meeting
                ((FileChooseFragment) getSupportFragmentManager().findFragmentByTag(FileChooseFragment.FILE_CHOOSE_TAG)).setLockButtonVisible(false);
                new ScoreDialogFragment().show(getSupportFragmentManager(), "score");
                break;
            case ACCOUNT_HAS_BEEN_LOGGED_IN_OTHER_DEVICES:
                new AlertDialog.Builder(this).setMessage(R.string.account_logged_in_other_device)
                        .setPositiveButton(R.string.confirm, new DismissDialogListener(this)).show();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowToastEvent(ShowToastEvent event) {
        switch (event.getType()) {
            case SaveFileS:
                ToastUtils.showShortToast(this, getString(R.string.str_save_succeed));
                break;
            case SaveFileF:
                ToastUtils.showShortToast(this, getString(R.string.str_save_failed));
                break;
            case SaveFileCancel:
                ToastUtils.showShortToast(this, getString(R.string.str_save_cancelled));
                break;
            case SaveFileFolderNotExist:
                ToastUtils.showShortToast(this, getString(R.string.str_save_name_empty));
                break;
            default:
                ToastUtils.showShortToast(this, event.getContent());
                break;
        }
    }
}
