/*
 * Hosts the drawing board screen. After inflating its layout it wires the board view to its
 * element, writing, selection-loop and element-operation views, then routes bus events for pen,
 * element, clip and navigation changes to those views. The active clip from GlobalState supplies
 * both the board's content and the root view's background drawable. Zoom changes show a percentage
 * label clamped to 30–300%, hidden by a timer two seconds after the last change. Scanned QR
 * results open a web page, or for a sign-in link show a confirmation dialog; a separate login
 * event with code 7 opens the sign-in page.
 */
package com.galdara.maxnerva.fragments.board;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.galdara.maxnerva.base.ToastFragment;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.activity.WebViewActivity;
import com.galdara.maxnerva.fragments.clipimport.ClipImporter;
import com.galdara.maxnerva.fragments.eventbus.ActiveEvent;
import com.galdara.maxnerva.fragments.eventbus.MoveEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeColorEvent;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeModeEvent;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeWidthEvent;
import com.galdara.maxnerva.fragments.utility.BoardBackgroundCreator;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.ConfirmCancelDialog;
import com.galdara.maxnerva.fragments.view.SelectLoopView;
import com.galdara.maxnerva.fragments.view.navigation.NavigationView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.Element;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.model.eventbus.event.OpenLocalFileEvent;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.ToastUtils;
import com.galdara.maxnerva.vborad_phone.wxapi.event.WechatLoginEvent;
import com.galdara.maxnerva.vborad_phone.wxapi.wechat.WechatManager;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoardFragment extends ToastFragment {

    private ElementView elementView;
    private BoardView boardView;
    private  BoardWriting boardWriting;
    private MonitorHardware monitorHardware;
    private SelectLoopView loopView;
    private NavigationView navigationView;
    private ElementOperateLayout operateLayout;

    /**
     * Label for the zoom percentage; whether it is already visible decides if the show animation
     * runs again.
     */
    TextView scaleToast;

    private Animation showAnimation;
    private Animation hideAnimation;
    /**
     * Pending countdown to the hide animation; it is replaced on every zoom update, so only the
     * countdown from the latest update fires.
     */
    private Timer hideTimer;

    public BoardFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.board_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each lookup relies on these ids existing in the board_fragment layout.
        boardView = view.findViewById(R.id.board_view);
        elementView = view.findViewById(R.id.element_view);
        boardWriting = view.findViewById(R.id.writing_view);
        scaleToast = view.findViewById(R.id.tv_scale_toast);
        loopView = view.findViewById(R.id.selectLoopView);
        navigationView = view.findViewById(R.id.navigation_view);

        // The board view is handed its sibling layers through public fields and a setter rather
        // than looking them up itself.
        boardView.elementView = elementView;
        boardView.boardWriting = boardWriting;
        boardView.setSelectLoopView(loopView);

        operateLayout = view.findViewById(R.id.board_element_operate);
        boardView.operateLayout = operateLayout;
        // The operation toolbar starts invisible; the board view keeps the reference after this
        // point.
        operateLayout.setVisibility(View.INVISIBLE);

        boardView.setOnScaleRatioChangedListener(new ScaleListenerAdapter(this));
        // getView() is already set when onViewCreated runs, so the background can be applied here
        // on first display.
        showPageBackground();
    }

    /**
     * Under the board's layers lies the active page's background, the picture its thumbnail
     * shows.
     */
    private void showPageBackground() {
        // With no active clip or no view yet, nothing changes and the previous background stays.
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        if (clip != null && getView() != null) {
            getView().setBackgroundResource(BoardBackgroundCreator.getThumbRes(getContext(), clip.getBackgroundType()));
        }
    }

    @Override
    public void onAttach(Context context) {
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this subscriber from the default bus; registration happens in onAttach.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called with a percentage; REFRESH_NAVIGATION passes the clip's scale times 100. The value is
     * truncated to int and clamped to 30..300, so a scale of 0.25 gives 25 and then 30, 3.456
     * gives 345 and then 300, and 1.5 stays 150.
     */
    void showScaleToast(float ratio) {
        // The fade-in plays only when the label is not yet visible, so consecutive zoom steps
        // don't restart it.
        if (scaleToast.getVisibility() != View.VISIBLE) {
            scaleToast.startAnimation(getShowAnimation());
        }
        // Cancelling the old timer before scheduling a new one makes the label hide two seconds
        // after the last call, not the first.
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        hideTimer = new Timer(); // restart hide transition
        hideTimer.schedule(new ToastHideTask(), 2000);
        // A hide animation already in progress is stopped so the label isn't faded out while it is
        // being updated.
        if (hideAnimation != null) {
            hideAnimation.cancel();
        }
        String format = getContext().getString(R.string.scale2);
        int finalRatio = (int) ratio;
        final int minValidRatio = 30;
        if (finalRatio < minValidRatio) {
            finalRatio = minValidRatio;
        }
        final int maxValidRatio = 300;
        if (finalRatio > maxValidRatio) {
            finalRatio = maxValidRatio;
        }
        // The resource text is used as a prefix, followed by the number and a literal percent sign
        // escaped as %%.
        scaleToast.setText(String.format(format + "%d%%", finalRatio));
    }

    /**
     * Runs on the Timer's background thread, so the hide animation is posted to the label's
     * UI-thread queue instead of being started here.
     */
    class ToastHideTask extends TimerTask {
        final BoardFragment fragment = BoardFragment.this;
        private ToastHideTask() {
        }

        @Override
        public void run() {
            Animation hideAnimation = getHideAnimation();
            if (hideAnimation != null) {
                hideAnimation.cancel();
                scaleToast.post(new StartAnimationRunnable(this, hideAnimation));
            }

        }
    }

    /**
     * Loaded once and then reused; the listener is attached only on that first load.
     */
    private Animation getShowAnimation() {
        if (showAnimation != null) return showAnimation;
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.show_scale_toast_anim);
        showAnimation.setAnimationListener(new ShowOnAnimationListener(this));
        return showAnimation;
    }

    /**
     * Same lazy pattern as the show animation; showScaleToast checks the field directly, so it
     * stays null until the first hide is scheduled.
     */
    private Animation getHideAnimation() {
        if (hideAnimation != null) return hideAnimation;
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.hide_scale_toast_anim);
        hideAnimation.setAnimationListener(new HideOnAnimationListener(this));
        return hideAnimation;
    }

    /**
     * Each event type carries a fixed payload: the stroke types are cast to their subclasses, and
     * ROTATE_ELEMENT_SELECTED carries an Element.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent event) {
        switch (event.getType()) {
            case CHANGE_STROKE_WIDTH: {
                StrokeWidthEvent e = (StrokeWidthEvent) event;
                boardView.setPenWidth(e.getWidth());
                break;
            }
            case CHANGE_STROKE_COLOR: {
                StrokeColorEvent e = (StrokeColorEvent) event;
                boardView.setPenColor(e.getColor());
                break;
            }
            case CHANGE_STROKE_MODE: {
                StrokeModeEvent e = (StrokeModeEvent) event;
                BoardView.StrokeMode mode = e.getMode();
                boardView.setStrokeMode(mode);
                break;
            }
            case DELETE_ELEMENT:
                boardView.deleteSelectedElement();
                break;
            // Left rotation passes +90 to rotateSelected and right rotation passes -90.
            case ROTATE_ELEMENT_LEFT:
                boardView.rotateSelected(90);
                break;
            case ROTATE_ELEMENT_RIGHT:
                boardView.rotateSelected(-90);
                break;
            case ROTATE_ELEMENT_SELECTED:
                boardView.selectElement((Element) event.getData());
                break;
            case ADD_ELEMENT:
                boardView.refreshClip();
                break;
            case COPY_ELEMENT:
                boardView.duplicateSelected();
                break;
            // The data must be an int array with at least two entries, and the first two are
            // passed on; any other payload is ignored.
            case UPDATE_TABLE_ELEMENT_ROW_COL:
                Object d = event.getData();
                if (d instanceof int[]) {
                    int[] sizes = (int[])d;
                    if (sizes.length >= 2) {
                        boardView.replaceSelectedElement(sizes[0], sizes[1]);
                    }
                }
                break;
            // The loop selection is reset for any payload except the Integer -1, which leaves the
            // current selection in place.
            case HIDE_ALL_POP_UP_MENU:
                d = event.getData();
                if (null == d || !(d instanceof Integer) || ((int)d) != -1) {
                    loopView.resetSelection();
                }
                break;
            // A null or empty result does nothing. A result that passes the sign-in URL check
            // opens the confirmation dialog, and anything else opens in WebViewActivity under the
            // web_url extra.
            case SCAN_QR: {
                String qrResult = boardView.getQrResult();
                if (!TextUtils.isEmpty(qrResult)) {
                    LogUtil.info("pj--二维码（投票，抽奖，签到）路径：qrResult=" + qrResult);
                    if (isWechatSignInUrl(qrResult)) {
                        showWechatSignInDialog(getContext());
                    } else {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("web_url", qrResult);
                        getContext().startActivity(intent);
                    }
                }
                break;
            }
            // When permission is no longer open, the stroke mode is forced back to pen.
            case PERMISSION_CHANGE:
                if (!GlobalState.meetingHandler.isPermissionOpen()) {
                    boardView.setStrokeMode(BoardView.StrokeMode.StrokeMode_Pen);
                }
                break;
            // Pans, zooms and minimap moves show the minimap over the active clip.
            case REFRESH_NAVIGATION:
                navigationView.showNavigation();
                navigationView.setClip(GlobalState.getActiveBoardModel().getActiveClip());
                // The zoom label is refreshed only while already visible, so a navigation refresh
                // alone never pops it up.
                if (scaleToast.getVisibility() == View.VISIBLE) {
                    showScaleToast(GlobalState.getActiveBoardModel().getActiveClip().getScaleType() * 100);
                }
                break;
        }
    }

    /**
     * Only code 7 is handled. It dismisses the loading indicator, and the event data, cast to
     * String, goes into the page URL's code parameter; an empty code shows the
     * not-a-meeting-member toast instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleWechatUiEvent(WechatLoginEvent event) {
        switch (event.getCode()) {
            case 7:
                LoadingUtils.dismissLoading();
                String code = (String) event.getData();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortToast(getContext(), getString(R.string.error_not_meeting_member));
                    return;
                }

                // The page URL is built from the login code, the client id from
                // MeetingSessionManager as meetingSysId, and the app id.
                String targetUrl = String.format("https://app.example/webapp/ai/face/signin?code=%1$s&meetingSysId=%2$s&appId=%3$s",
                        code, MeetingSessionManager.getInstance().getClientId(), "YOUR_WECHAT_APP_ID");
                Log.i("DEV", "handleWechatUIEvent: opening sign-in page");
                WechatManager.getInstance().setNeedBind(false);
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("web_url", targetUrl));

                break;
            default:
                break;
        }
    }

    /**
     * True only when both the authorize endpoint and the sign-in path appear somewhere in the
     * string; their order and position are not checked.
     */
    private boolean isWechatSignInUrl(String url) {
        return url.contains("https://open.weixin.qq.com/connect/oauth2/authorize") &&
                url.contains("webapp/ai/face/signin");
    }

    /**
     * The title is read through getContext() and the message through the passed context; the only
     * caller passes getContext(), so both come from the same context.
     */
    private void showWechatSignInDialog(Context context) {
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(context,
                getContext().getString(R.string.confirm_dialog_title),
                context.getResources().getString(R.string.need_wechat_signin));
        dialog.setCallback(new ConfirmDialogListener(this));
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClipEventHandler(ClipEvent event) {
        switch (event.getType()) {
            // Posting pen mode from this main-thread handler delivers it at once to main-mode
            // subscribers, this fragment's UI handler included, before the new clip is set.
            case CHANGE_ACTIVE_CLIP:
                // Events can arrive from onAttach onward, before onViewCreated has assigned
                // boardView.
                if (null != boardView) {
                    EventBus.getDefault().post(new StrokeModeEvent(BoardView.StrokeMode.StrokeMode_Pen));
                    Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
                    if (null != clip) {
                        boardView.setClip(clip);
                    }
                }
                showPageBackground();
                if (null != loopView) {
                    loopView.resetSelection();
                }
                break;
            case RELOAD_CLIP:
                boardView.postPartialRedraw();
                break;
            case CHANGE_CLIP_BACKGROUND_TYPE:
                showPageBackground();
                break;
            // The event label is a file path and the index picks the action: 1 imports a file, 2
            // imports a package, and 3 uploads it; any other index does nothing.
            case OPEN_LOCAL_FILE:
                if (event instanceof OpenLocalFileEvent) {
                    OpenLocalFileEvent e = (OpenLocalFileEvent)event;
                    File file = new File(e.getLabel());
                    switch (e.getIndex()) {
                        case 1:
                            ClipImporter.getInstance().importFile(getContext(), file);
                            break;
                        case 2:
                            ClipImporter.getInstance().importPackage(getContext(), file, false);
                            break;
                        case 3:
                            ClipImporter.getInstance().uploadFile(getContext(), file);
                            break;
                    }
                }
                break;
            // Pending imports are cancelled before the board reloads, and then the background is
            // reapplied for whichever clip is now active.
            case CLEAR_CLIP_GROUP:
                ClipImporter.getInstance().cancel();
                boardView.reloadClip();
                showPageBackground();
                break;
            case CONVERT_FILE_DOWNLOAD_COMPLETED:
                boardView.postPartialRedraw();
                break;
            case ADD_REMOVE_STROKE:
                boardView.postPartialRedraw();
                break;
            case CLIP_DATA_CHANGE:
                loopView.resetSelection();
                break;
            case REFRESH_NAVIGATION_STROKE:
                navigationView.updateClip(GlobalState.getActiveBoardModel().getActiveClip());
                break;
            case REFRESH_NAVIGATION_ELEMENT:
                navigationView.updateElements(GlobalState.getActiveBoardModel().getActiveClip());
                break;
        }
    }

    public BoardView getBoardView() {
        return boardView;
    }

    /**
     * Moves are ignored while the board is not yet assigned or not visible.
     */
    public void scrollBoard(float dx, float dy){
        if (boardView != null && boardView.getVisibility() == View.VISIBLE){
            boardView.moveClip(dx, dy);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMoveEvent(MoveEvent e) {
        scrollBoard(e.getDeltaX(), e.getDeltaY());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePenStyleChangedEvent(ActiveEvent e) {
        // The event's active flag switches the board in or out of mark-pen mode.
        boardView.setIsMarkPen(e.getActive());
    }
}
