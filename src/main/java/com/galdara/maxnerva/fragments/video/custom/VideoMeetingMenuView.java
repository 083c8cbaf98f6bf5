package com.galdara.maxnerva.fragments.video.custom;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.galdara.maxnerva.ZegoAppHelper;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.ExitDialogFactory;
import com.galdara.maxnerva.fragments.view.ConfirmDialog;
import com.jakewharton.rxbinding2.view.RxView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Control bar of the video meeting: camera toggle, play volume popup and leave/close meeting. It
 * slides in on SHOW_MEETING_CONTROL_BAR and slides out again after a few seconds without use.
 */
public class VideoMeetingMenuView extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private static final long AUTO_HIDE_MS = 5000;
    /** Set while the bar is animating; no auto-hide is scheduled then. */
    boolean pinned;
    /** Cleared while the volume popup is open. */
    boolean autoHideEnabled = true;
    private final View menuBar;
    private final SeekBar volumePopup;
    private Disposable autoHide;

    public VideoMeetingMenuView(Context context) {
        this(context, null);
    }

    public VideoMeetingMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.video_meeting_menu_view, this, true);
        menuBar = findViewById(R.id.ll_video_menu_bar);
        volumePopup = findViewById(R.id.sb_play_volume);
        volumePopup.setOnSeekBarChangeListener(this);
        findViewById(R.id.iv_menu_volume).setOnClickListener(this);
        findViewById(R.id.iv_menu_exit).setOnClickListener(this);
        RxView.clicks(findViewById(R.id.iv_menu_camera))
                .throttleFirst(700, TimeUnit.MILLISECONDS)
                .subscribe(new CameraToggleConsumer(this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (autoHide != null) {
            autoHide.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(UIEvent event) {
        if (event.getType() == UIEvent.EventBusMsgType.SHOW_MEETING_CONTROL_BAR) {
            if (menuBar.getTranslationY() != 0) {
                slideTo(0);
            } else {
                scheduleAutoHide();
            }
        } else if (event.getType() == UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU) {
            hideVolumePopup();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_menu_volume) {
            boolean show = volumePopup.getVisibility() != VISIBLE;
            if (show) {
                volumePopup.setVisibility(VISIBLE);
                autoHideEnabled = false;
            } else {
                hideVolumePopup();
            }
            scheduleAutoHide();
        } else if (v.getId() == R.id.iv_menu_exit) {
            hideVolumePopup();
            ConfirmDialog dialog = ExitDialogFactory.createExitDialog(getContext());
            dialog.setListener(new MeetingMenuCallback(this));
            dialog.show();
        }
    }

    void hideVolumePopup() {
        volumePopup.setVisibility(GONE);
        autoHideEnabled = true;
    }

    void scheduleAutoHide() {
        if (autoHide != null) {
            autoHide.dispose();
        }
        if (!autoHideEnabled || pinned || menuBar.getTranslationY() != 0) {
            return;
        }
        autoHide = Observable.timer(AUTO_HIDE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        slideTo(menuBar.getHeight());
                    }
                });
    }

    private void slideTo(float translationY) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(menuBar, "translationY", translationY);
        animator.addListener(new MenuAnimatorListener(this));
        animator.start();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && ZegoAppHelper.getLiveRoom() != null) {
            ZegoAppHelper.getLiveRoom().setPlayVolume(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
