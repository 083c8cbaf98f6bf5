/*
 * Runs a pop-up panel of action items in a ViewPager, with a select-file button, a display-mode
 * button and a lock check box. Item clicks from the FileChooseItems adapter come back through
 * onItemClick, which matches them against ids loaded from a resource array. Each action starts an
 * activity, shows a dialog, or places a fragment in the detail container, whose tag is kept in
 * currentDetailTag so removeDetailFragment can find it later. EventBus events from the meeting,
 * role and permission layers refresh the adapter and the lock button. Photos from the camera or
 * gallery come back in onActivityResult and are handed, together with the active clip, to tasks
 * that run 700 ms later. layoutPopLeft and layoutPopRight set popSide, which picks the corner the
 * panel grows from and shrinks into.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.dialog.ImportPhotoDialog;
import com.galdara.maxnerva.fragments.dialog.MeetingInfoDialog;
import com.galdara.maxnerva.fragments.eventbus.MeetingControlChangedEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.meetingV2.CreateMeetingFragmentV2;
import com.galdara.maxnerva.fragments.meetingV2.JoiningMeetingActivityV2;
import com.galdara.maxnerva.fragments.qrcode.QRCodeFragment2;
import com.galdara.maxnerva.fragments.qrcode.ShareManager;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.CheckBoxButton;
import com.galdara.maxnerva.fragments.view.SettingsDialog;
import com.galdara.maxnerva.fragments.view.login_v2.SettingsLoginDialogV2;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.api.UserExperienceParser;
import com.galdara.maxnerva.network.api.VerifyTask;
import com.galdara.maxnerva.network.param.LockMeetingParameter;
import com.galdara.maxnerva.network.permission.PermissionChangeEvent;
import com.galdara.maxnerva.network.permission.PermissionDeniedEvent;
import com.galdara.maxnerva.network.permission.PermissionRequestEvent;
import com.galdara.maxnerva.network.request.ConfigQueryRequest;
import com.galdara.maxnerva.network.request.FlagSetRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.DensityUtil;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.StorageUtil;
import com.galdara.maxnerva.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.weltarex.filebrowser.FileBrowserFragment;
import com.lorrito.datalayer.potocol.meetingProtocol.SessionData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileChooseFragment extends Fragment implements View.OnTouchListener, FileChoosePagerSwapListener, FileChooseItems.FileChooseItemListener {
    public static final String FILE_CHOOSE_TAG = "FileChooseFragmentTAG";
    /**
     * Static, so every instance shares it. openFileManager and openQrShare set it, and
     * removeDetailFragment reads it.
     */
    public static String currentDetailTag;

    private CheckBoxButton selectFileButton;
    private Button switchModeButton;
    FrameLayout popContainer;

    /**
     * Set only by layoutPopLeft and layoutPopRight. It picks the pivot corner for the scale
     * animations in showPopContainer and hidePopContainer.
     */
    private PopSide popSide = PopSide.LEFT;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch event this listener receives, so the event is not
        // passed on.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, longer than the view does. The
        // handlers use viewPager and lockButton, which are bound only in onViewCreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Puts selectFileButton in the bottom-left corner and switchModeButton 12 px to its right,
     * both aligned to the bottom. For example, if selectFileButton is 100 px wide,
     * switchModeButton starts at x = 112. The leftMargin values store the same x offsets in the
     * layout params.
     */
    public void layoutPopLeft() {
        View rootView = getView();
        // Before the view exists, or after it is gone, nothing is moved and popSide stays as it
        // was.
        if (rootView != null) {
            selectFileButton.layout(0, rootView.getHeight() - selectFileButton.getHeight(), selectFileButton.getWidth(), rootView.getHeight());
            switchModeButton.layout(selectFileButton.getWidth() + 12, rootView.getHeight() - switchModeButton.getHeight(), selectFileButton.getWidth() + 12 + switchModeButton.getWidth(), rootView.getHeight());

            ((ViewGroup.MarginLayoutParams) selectFileButton.getLayoutParams()).leftMargin = 0;
            ((ViewGroup.MarginLayoutParams) switchModeButton.getLayoutParams()).leftMargin = selectFileButton.getWidth() + 12;
            popSide = PopSide.LEFT;
        }
    }

    /**
     * Mirrors layoutPopLeft against the right edge. For example, with a root width of 1000 and
     * button widths of 100 and 80, selectFileButton spans 900–1000 and switchModeButton spans
     * 808–888. Both leftMargins become 900 and 808. selectFileButton must be laid out first,
     * because the second call reads its new getLeft().
     */
    public void layoutPopRight() {
        View rootView = getView();
        if (rootView != null) {
            selectFileButton.layout(rootView.getWidth() - selectFileButton.getWidth(), rootView.getHeight() - selectFileButton.getHeight(), rootView.getWidth(), rootView.getHeight());
            switchModeButton.layout(selectFileButton.getLeft() - switchModeButton.getWidth() - 12, rootView.getHeight() - switchModeButton.getHeight(), selectFileButton.getLeft() - 12, rootView.getHeight());

            ((ViewGroup.MarginLayoutParams) selectFileButton.getLayoutParams()).leftMargin = rootView.getWidth() - selectFileButton.getWidth();
            ((ViewGroup.MarginLayoutParams) switchModeButton.getLayoutParams()).leftMargin = rootView.getWidth() - selectFileButton.getWidth() - switchModeButton.getWidth() - 12;
            popSide = PopSide.RIGHT;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private enum PopSide {
        LEFT,
        RIGHT,
    }

    View detailContainer;
    private ViewPager viewPager;
    LinearLayout indicatorLayout;
    /**
     * Filled from a resource array in setupPager. onItemClick maps each position to an action, and
     * setupIndicator uses its length.
     */
    int[] pagerItemIds;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so getRootView can return it. It is null until this runs.
        rootView = inflater.inflate(R.layout.file_choose_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The order matters. setupIndicator needs pagerItemIds from setupPager. setupButtons
        // configures the lockButton that bindViews found. handleShowPage may call
        // hidePopContainer, so it needs the views bound first.
        bindViews(view);
        setupPager();
        setupIndicator();
        setupButtons(view);
        handleShowPage();
    }

    private void handleShowPage() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is missing, and 0 matches no case, so nothing opens.
            // 101 opens the create-meeting screen and 102 opens the join-meeting screen.
            int showPage = bundle.getInt(SHOW_PAGE_KEY);
            switch (showPage) {
                case CREATE_MEETING_PAGE:
                    openCreateMeeting();
                    break;
                case JOIN_MEETING_PAGE:
                    openJoinMeeting();
                    break;
            }
        }
    }


    private void bindViews(View view) {
        popContainer = view.findViewById(R.id.pop_container);
        viewPager = view.findViewById(R.id.viewpager);
        indicatorLayout = view.findViewById(R.id.indicator_ll);
        detailContainer = view.findViewById(R.id.detail_fragment);
        // lockButton is found here, and setupButtons configures it later.
        lockButton = view.findViewById(R.id.check_box_btn_lock);
    }

    private void setupPager() {
        // The adapter receives this fragment both as a constructor argument and as its item click
        // listener. IndicatorVisibilityListener lets the adapter show or hide the indicator row.
        FileChooseItems inflater = new FileChooseItems(this, new IndicatorVisibilityListener(this));
        inflater.setItemClickListener(this);
        viewPager.setAdapter(inflater);
        pagerItemIds = getResources().getIntArray(R.array.file_choose_fragment_pager_inner_items_ids);
        viewPager.addOnPageChangeListener(new PageIndicatorListener(this));

    }

    private void setupIndicator() {
        // Dots are drawn only when there are more than 9 ids, and count = length / 9 + 1. For
        // example, 11 ids give 11/9 + 1 = 2 dots. Each dot is 5 dp square, and only the first uses
        // the current-page drawable.
        if (pagerItemIds.length > 9) {
            int count = pagerItemIds.length / 9 + 1;
            for (int i = 0; i < count; i++) {
                View indicatorIcon = new View(getContext());
                indicatorIcon.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(getContext(), 5.0F), DensityUtil.dp2px(getContext(), 5.0F)));
                if (i == 0) {
                    indicatorIcon.setBackgroundResource(R.drawable.port_curr_filechoosefra);
                } else {
                    indicatorIcon.setBackgroundResource(R.drawable.port_filechoosefrag);
                }
                indicatorLayout.addView(indicatorIcon);
                // The loop breaks before adding a spacer after the last dot, so n dots get n − 1
                // spacers of 7 dp between them.
                if (i == count - 1) {
                    break;
                }
                Space space = new Space(getContext());
                space.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.dp2px(getContext(), 7.0F), DensityUtil.dp2px(getContext(), 5.0F)));
                indicatorLayout.addView(space);
            }
        }
    }

    private void setupButtons(View rootView) {
        // One handler serves both buttons and tells them apart by view id.
        ButtonClickListener handler = new ButtonClickListener();

        selectFileButton = rootView.findViewById(R.id.btnSelectFile);
        switchModeButton = rootView.findViewById(R.id.switchDisplayModeButton);

        // The lock button flips its own checked state on click. CheckBoxChangeListener is told
        // about the click.
        lockButton.setCanSwitchCheckState(true);
        lockButton.setOnBtnClickListener(new CheckBoxChangeListener(this));

        // PopupToggleListener handles the pop-up toggle. The click handler's branch for this
        // button id does nothing.
        selectFileButton.setOnBtnClickListener(new PopupToggleListener(this));
        selectFileButton.setOnClickListener(handler);
        switchModeButton.setOnClickListener(handler);
    }

    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            View rootView = getView();
            if (rootView == null) {
                return;
            }
            if (id == R.id.btnSelectFile) {

            } else if (id == R.id.switchDisplayModeButton) {
                // the pages panel opens where the pop-up lies, so an open pop-up closes first
                if (isPopVisible()) hidePopContainer();
                // Other subscribers carry out the mode switch. This fragment only posts the
                // request.
                EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.SWITCH_DISPLAY_MODE));
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private CheckBoxButton lockButton;

    /**
     * The lock item is found by its id, pagerItemIds[7]. The checked state is taken from the
     * session manager, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMeetingLockStateEvent(MeetingControlChangedEvent event) {
        LogUtil.debug(FILE_CHOOSE_TAG, ".FileChooseFragment.handleMeetingLockStateEvent: 会议锁定状态变更");
        ((FileChooseItems) viewPager.getAdapter()).setMeetingLockState(MeetingSessionManager.getInstance().isLocked);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent event) {
        switch (event.getType()) {
            case SHOW_SAVE_FILE_FRAGMENT:
                openSaveBrowser();
                break;
            case HIDE_ALL_POP_UP_MENU:
                if (isPopVisible()) {
                    hidePopContainer();
                }
                break;
            case ROLE_CHANGED:
                LogUtil.info("pj--fileChosseFragment:ROLE_CHANGED");
                ((FileChooseItems) viewPager.getAdapter()).refreshData();
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    SessionData data = MeetingSessionManager.getInstance().getCurrentSession();
                    // Only role value 3 shows the lock button. Every other role, and a missing
                    // session, hides it. INVISIBLE keeps the button's space in the layout, unlike
                    // GONE.
                    if (data != null && data.role == 3) {
                        lockButton.setVisibility(View.VISIBLE);
                    } else {
                        lockButton.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Outside a meeting, the fall-through into PERMISSION_CHANGE is skipped, so
                    // the lock button's checked state is left unchanged.
                    break;
                }
                // in a meeting the lock button also takes over the current permission state
            case PERMISSION_CHANGE:
                boolean permissionOpened = GlobalState.meetingHandler.isLastPermissionOpened();
                LogUtil.info("pj--fileChosseFragment:PERMISSION_CHANGE:permissionOpened=" + permissionOpened);
                // Checked means locked, so the button is checked exactly when the last permission
                // is not open.
                lockButton.setChecked(!permissionOpened);
                break;
            case END_MEETING_REFRESH_LEFT_FRAGMENT:
                ((FileChooseItems) viewPager.getAdapter()).refreshData();
                // The meeting info dialog is dismissed here as well, so it does not outlive the
                // meeting.
                hideMeetingInfo();
                break;
            default:
                break;
        }

    }

    /**
     * The subscription is chosen by parameter type, PermissionRequestEvent, not by the method
     * name. This handler and the two below only make the adapter reload its items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginStateChangedEvent(PermissionRequestEvent event) {
        LogUtil.debug(FILE_CHOOSE_TAG, "handleLoginStateChangedEvent");
        ((FileChooseItems) viewPager.getAdapter()).refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePermissionChangeEvent(PermissionChangeEvent event) {
        LogUtil.debug(FILE_CHOOSE_TAG, "handlePermissionChangeEvent");
        ((FileChooseItems) viewPager.getAdapter()).refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMeetingInOutChangeEvent(PermissionDeniedEvent event) {
        LogUtil.debug(FILE_CHOOSE_TAG, "handleMeetingInOutChangeEvent");
        ((FileChooseItems) viewPager.getAdapter()).refreshData();
    }

    final void showPopContainer() {
        ((FileChooseItems) viewPager.getAdapter()).refreshData();
        popContainer.setVisibility(View.VISIBLE);
        if (viewPager.getVisibility() != View.VISIBLE) {
            viewPager.setVisibility(View.VISIBLE);
        }
        // The pager and the detail container share the pop-up, so showing the pager hides any open
        // detail screen.
        if (detailContainer.getVisibility() == View.VISIBLE) {
            detailContainer.setVisibility(View.GONE);
        }

        ScaleAnimation anim = null;
        // The panel scales from 0 to 1 in 200 ms. The pivot is (0, 1) of its own size, the
        // bottom-left corner, for LEFT, and (1, 1), the bottom-right corner, for RIGHT. That is
        // the corner where layoutPop placed the buttons.
        if (popSide == PopSide.LEFT) {
            anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
            anim.setDuration(200);
        } else {
            anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            anim.setDuration(200);
        }

        popContainer.startAnimation(anim);
    }

    final void hidePopContainer() {
        ScaleAnimation anim = null;
        // This is the reverse of the opening animation, around the same corner.
        if (popSide == PopSide.LEFT) {
            anim = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
            anim.setDuration(200);
        } else {
            anim = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            anim.setDuration(200);
        }

        // Visibility is not changed in this method. HideAfterAnimationListener is attached to
        // handle the end of the animation.
        anim.setAnimationListener(new HideAfterAnimationListener(this));
        popContainer.startAnimation(anim);

        // The detail fragment is removed straight away, without waiting for the animation.
        removeDetailFragment();
    }

    final void removeDetailFragment() {
        FragmentManager fm = getFragmentManager();

        // The lookup uses the shared currentDetailTag. If no fragment with that tag is attached,
        // nothing happens.
        Fragment fragment = fm.findFragmentByTag(currentDetailTag);
        if (fragment != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commit();
        }
    }

    public static final int CREATE_MEETING_PAGE = 101;
    public static final int JOIN_MEETING_PAGE = 102;
    /**
     * Argument key read in handleShowPage. Its value is CREATE_MEETING_PAGE or JOIN_MEETING_PAGE.
     */
    public static final String SHOW_PAGE_KEY = "SHOW_PAGE";

    @Override
    public void onItemClick(int itemId) {
        // Branches are matched by position in the resource array, so reordering the array changes
        // which action each item triggers. With fewer than 11 entries, a click on an unmatched id
        // hits an index that is out of range.
        if (itemId == pagerItemIds[0]) {
            openCreateMeeting();
        } else if (itemId == pagerItemIds[1]) {
            openLoginOrCreate();
        } else if (itemId == pagerItemIds[2]) {
            openFileBrowser();
            // The panel is hidden directly, with no animation and without removing the detail
            // fragment, unlike hidePopContainer.
            popContainer.setVisibility(View.GONE);
        } else if (itemId == pagerItemIds[3]) {
            popContainer.setVisibility(View.GONE);
            ImportPhotoDialog photoDialog = new ImportPhotoDialog();
            photoDialog.setListener(new ImportPhotoListener(this));
            photoDialog.show(getFragmentManager(), "importPhotoDilaog");
        } else if (itemId == pagerItemIds[4]) {
            openSaveBrowser();
            popContainer.setVisibility(View.GONE);
        } else if (itemId == pagerItemIds[5]) {
            openQrCodeScanner();
        } else if (itemId == pagerItemIds[6]) {
            showMeetingInfo();
            popContainer.setVisibility(View.GONE);
        } else if (itemId == pagerItemIds[7]) {
            Log.d("TAG", "onPagerInnerItemClicked: 锁定会议");
            // isLocked is the item's checked state before the click. For example, if isLocked is
            // false, the request asks for locked = true, the item shows as locked at once, and
            // LockStateCallback receives the old value, false.
            boolean isLocked = ((FileChooseItems) viewPager.getAdapter()).isItemChecked(pagerItemIds[7]);
            //当前未锁定请求为locked，否则请求为unlock
            LockMeetingParameter parameter = new LockMeetingParameter();
            parameter.setLocked(!isLocked);
            VerifyTask task = new VerifyTask(new IoScheduler(), new MainThreadScheduler(), new FlagSetRequest());
            ((FileChooseItems) viewPager.getAdapter()).setMeetingLockState(!isLocked);
            task.request(parameter, new LockStateCallback(this, isLocked));
        } else if (itemId == pagerItemIds[8]) {
            openFileManager();
        } else if (itemId == pagerItemIds[9]) {
            openSettings();
        } else if (itemId == pagerItemIds[10]) {
            openQrShare();
        }
    }

    /**
     * These request codes separate camera results from gallery results in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 103;
    static final int REQUEST_GALLERY = 104;

    final void checkCameraPermission() {
        // If permission is already granted, the camera starts straight away. Otherwise
        // RxPermissions asks for it, and CameraPermissionConsumer receives the answer.
        boolean permissionAvailable = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (!permissionAvailable) {
            RxPermissions permissions = new RxPermissions(getActivity());
            permissions.request(Manifest.permission.CAMERA)
                    .subscribe(new CameraPermissionConsumer(this));
        } else {
            startCamera();
        }
    }

    /**
     * 新建Clip
     */
    final boolean prepareClip() {
        // Returns true when a clip can take another picture. If no clip is active, one is created,
        // added within the board's limit, made active, and announced as NEW_CLIP and then
        // CHANGE_ACTIVE_CLIP.
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        if (clip == null) {
            clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
            GlobalState.getActiveBoardModel().addClipWithinLimit(clip);
            GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(clip.getId());

            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));

            // In a meeting, the new clip is also created and shown through the board model cast to
            // ClipEditorView.
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(clip);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(clip.getId());
            }
        } else {
            // A null element list counts as empty. For example, 2 elements return true, while 3 or
            // more return false with a toast.
            if (clip.getElements() != null && clip.getElements().size() >= 3) {
                ToastUtils.showShortToast(getContext(), getString(R.string.current_page_has_3_picture));
                return false;
            }
        }
        return true;
    }

    File cameraImageFile;

    final void startCamera() {

        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The target folder is created under the cache directory if it is missing.
        File dir = new File(StorageUtil.getCacheDirectory(getContext()) + "/Download/");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Names have the form year_month_day_hour_minute_second.jpg. Two captures in the same
        // second reuse the same name.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        // Kept in a field because onActivityResult needs the file after the camera returns.
        cameraImageFile = new File(dir, simpleDateFormat.format(new Date()) + ".jpg");

        intentCamera.putExtra("orientation", 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intentCamera.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri photo = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider", cameraImageFile);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, photo);
        } else {
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
        }
        startActivityForResult(intentCamera, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including a cancelled capture.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                // The camera branch checks isPermissionOpen whether or not there is a meeting.
                // When permission is closed, the captured file is deleted and a toast is shown.
                if (!GlobalState.meetingHandler.isPermissionOpen()) {
                    cameraImageFile.delete();
                    ToastUtils.showShortToast(getContext(), getResources().getString(R.string.vboard_lock_msg_hint));
                    return;
                }
                Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
                if (clip != null) {
                    // A new Timer is created for each result. SavePhotoTask runs on the timer's
                    // own thread 700 ms later. If no clip is active, the photo is left in place.
                    Timer timer = new Timer();
                    timer.schedule(new SavePhotoTask(this, clip), 700);
                }
                break;
            case REQUEST_GALLERY:
                ContentResolver resolver = getContext().getContentResolver();
                Uri uri = data.getData();
                // The gallery branch checks permission only inside a meeting. Outside a meeting,
                // the import always goes ahead.
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    if (!GlobalState.meetingHandler.isPermissionOpen()) {
                        ToastUtils.showShortToast(getContext(), getContext().getString(R.string.vboard_lock_hint));
                        if (cameraImageFile != null) {
                            cameraImageFile.delete();
                        }
                        return;
                    }
                }
                // clip is the variable declared under the camera case. All cases of the switch
                // share one scope, so here it is only assigned.
                clip = GlobalState.getActiveBoardModel().getActiveClip();
                if (clip != null) {
                    Bitmap bitmap = null;
                    try {
                        // The bitmap is decoded on the calling thread before the timer is
                        // scheduled. On IOException the trace is printed and nothing is scheduled.
                        bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                        Timer timer = new Timer();
                        timer.schedule(new SaveBitmapToClipTask(this, bitmap, clip), 700);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }


    void addElementToClip(Clip clip, Element element) {
        // Only inside a meeting is the element sent on, as a one-item list with an empty list of
        // recycled ids. Outside a meeting the method does nothing.
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            List<Element> elementArrayList = new ArrayList<>();
            elementArrayList.add(element);
            ArrayList<String> recycledIds = new ArrayList<>();
            ((ClipEditorView) GlobalState.getActiveBoardModel()).updateElements(clip, elementArrayList, recycledIds);
        }

    }

    public void saveBitmap(Bitmap bitmap, String tempPath) {
        try {
            FileOutputStream out = new FileOutputStream(tempPath);
            // The bitmap is written as JPEG at quality 50 and then recycled, so the caller must
            // not use it afterwards. If writing fails, the exception is only printed and the
            // bitmap is not recycled.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.close();
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPageSwap(ViewPagerIndex index, String tag) {
        // CREATE_MEETING and JOIN_MEETING open their screens. MORE_PANEL closes the detail screen.
        // Any other index does nothing.
        switch (index) {
            case CREATE_MEETING:
                openCreateMeeting();
                break;
            case MORE_PANEL:
                detailContainer.setVisibility(View.GONE);
                removeDetailFragment();
                break;
            case JOIN_MEETING:
                openJoinMeeting();
                break;
        }
    }

    private void openLoginOrCreate() {
        // A user who is not logged in gets the login dialog, and the panel is hidden. For a
        // logged-in user, the panel stays open while the config query runs.
        if (!UserSession.isLoggedIn()) {
            SettingsLoginDialogV2.start(getContext());
            hidePopContainer();
            return;
        }
        UserExperienceParser parser = new UserExperienceParser(
                new IoScheduler(),
                new MainThreadScheduler(),
                new ConfigQueryRequest()
        );

        // The query has no parameter. It runs on the IO scheduler, and its result goes to
        // UserExperienceCallback on the main thread.
        parser.request(null, new UserExperienceCallback(this));
    }

    final void openJoinMeeting() {
        // Java runs assert statements only when assertions are enabled, which is off by default.
        // So this line does not guard against null at runtime.
        assert getActivity() != null;
        if (!UserSession.isLoggedIn()) {
            SettingsLoginDialogV2.start(getContext());
        } else {
            Intent intent = new Intent(getActivity(), JoiningMeetingActivityV2.class);
            startActivity(intent);
        }
        // The panel is hidden on both paths, whether the login dialog or the join screen opens.
        hidePopContainer();
    }

    private void openCreateMeeting() {
        assert getActivity() != null;
        // Unlike openJoinMeeting, this does not check the login state. The class is started as an
        // activity.
        Intent intent = new Intent(getActivity(), CreateMeetingFragmentV2.class);
        startActivity(intent);
        hidePopContainer();
    }

    private void openFileManager() {
        BackgroundConfigFragment fragment = new BackgroundConfigFragment();
        fragment.setListener(new HideViewCallback(this));

        assert getFragmentManager() != null;
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The fragment replaces whatever is in the detail container and is tagged with its simple
        // class name. The same name goes into currentDetailTag below, so removeDetailFragment can
        // find it.
        ft.replace(R.id.detail_fragment, fragment, BackgroundConfigFragment.class.getSimpleName());
        ft.show(fragment).commit();

        currentDetailTag = BackgroundConfigFragment.class.getSimpleName();
        detailContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the QR share screen in the detail container, as openFileManager shows the background
     * picker; its back button hides it again.
     */
    private void openQrShare() {
        QRCodeFragment2 fragment = new QRCodeFragment2();
        fragment.setListener(new HideViewCallback(this));
        getFragmentManager().beginTransaction().replace(R.id.detail_fragment, fragment, QRCodeFragment2.class.getSimpleName()).commit();
        currentDetailTag = QRCodeFragment2.class.getSimpleName();
        detailContainer.setVisibility(View.VISIBLE);
    }

    private void openSettings() {
        startActivity(new Intent(getContext(), SettingsDialog.class));
        // The panel is hidden directly, with no animation.
        popContainer.setVisibility(View.GONE);
    }

    private void openQrCodeScanner() {
        ShareManager.getInstance().share(getContext());
    }

    private void showMeetingInfo() {
        LogUtil.debug(FILE_CHOOSE_TAG, ".FileChooseFragment.popMeetingInfoDialog");
        // Outside a meeting this only logs, and nothing is shown.
        if (!MeetingSessionManager.getInstance().hasMeetingId()) {
            LogUtil.debug(FILE_CHOOSE_TAG, "不在会议中,无会议信息");
        } else {
            Intent intent = new Intent(getContext(), MeetingInfoDialog.class);
            startActivity(intent);
        }
    }

    private void hideMeetingInfo() {
        FragmentManager fragmentManager = getFragmentManager();
        // The dialog is found by its simple class name. dismissAllowingStateLoss also works after
        // the state has been saved.
        DialogFragment meetingInfoDialog = (DialogFragment) fragmentManager.findFragmentByTag(MeetingInfoDialog.class.getSimpleName());
        if (meetingInfoDialog == null) {
            LogUtil.debug(FILE_CHOOSE_TAG, ".FileChooseFragment.hideMeetingInfoDialog meetingInfoDialog == null return");
            return;
        }
        meetingInfoDialog.dismissAllowingStateLoss();
    }

    private FileBrowserFragment openBrowserFragment;
    private FileBrowserFragment saveBrowserFragment;

    private void openFileBrowser() {
        Bundle bundle = new Bundle();
        // Type key 0 opens the browser in open mode, and 1 in save mode. Each instance is kept in
        // its own field and shown under its own tag.
        bundle.putInt("file_browser_type_key", 0);
        openBrowserFragment = FileBrowserFragment.newInstance(bundle);
        openBrowserFragment.show(getFragmentManager(), "fileBrowserOpenFragment");
    }

    private void openSaveBrowser() {
        Bundle bundle = new Bundle();
        bundle.putInt("file_browser_type_key", 1);
        saveBrowserFragment = FileBrowserFragment.newInstance(bundle);
        saveBrowserFragment.show(getFragmentManager(), "fileBrowserSaveFragment");
    }

    public boolean isPopVisible() {
        // Reports only the container's visibility flag.
        return popContainer.getVisibility() == View.VISIBLE;
    }

    public View getRootView() {
        return rootView;
    }

    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setLockButtonVisible(boolean visible) {
        if (visible) {
            lockButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space, the same as the ROLE_CHANGED handling.
            lockButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Lets the pager adapter report whether the indicator row should be shown.
     * IndicatorVisibilityListener implements it.
     */
    interface VisibilityCallback {
        void onVisibilityChanged(boolean visibility);
    }


}
