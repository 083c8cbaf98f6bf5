/*
 * Hosts the meeting's button row (call, join, speaker, mic and exit) as Lottie views inflated from
 * a layout resource, and turns taps into ControlListener callbacks. Clicks come through throttled
 * RxBinding streams to small consumer classes, and each consumer plays half of an animation.
 * Animator listeners then read the stopping progress to report a start or a finish. Extending and
 * folding slide the mic, the exit button and the call container sideways with cached AnimatorSets,
 * and width listeners report the changing width on each frame. Package-private fields are shared
 * with those helper classes.
 */
package com.obsavel.meetmenu.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.jakewharton.rxbinding2.view.RxView;
import com.obsavel.meetmenu.R;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MeetingControllerLayout extends FrameLayout {

    /**
     * Set by setIsHost. A non-host sees the join animation unless the session manager reports that
     * the session is playing.
     */
    private boolean hostMode;
    LottieAnimationView speakerAnimation;
    LottieAnimationView callAnimation;
    LottieAnimationView flashAnimation;
    LottieAnimationView micAnimation;
    ImageView exitButton;
    private AnimatorSet extendSet;
    private AnimatorSet foldSet;
    /**
     * Scratch list that both set builders reuse. It is cleared before each fill, so it holds only
     * the set being built.
     */
    private List<Animator> animators = new ArrayList<>();
    /**
     * Receives button events. It is package-private so the listener and consumer classes can reach
     * it, and each use checks it for null.
     */
    ControlListener controlListener;
    private View callContainer;
    private LottieAnimationView joinAnimation;

    /**
     * Button callbacks. Started and finished events come from where each animation stops; expanded
     * and collapsed come from the extend and fold sets.
     */
    public interface ControlListener {
        void onCallStarted(View view);

        void onCallFinished(View view);

        void onExitClicked(View view);

        void onMicStarted(View view);

        void onMicFinished(View view);

        void onCollapsed();

        void onSpeakerFinished(View view);

        void onExpanded();

        void onSpeakerStarted(View view);
    }

    /**
     * Holds the four click subscriptions made in bindClicks so that clearDisposables can end them
     * together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Duration in milliseconds, applied to both the extend set and the fold set.
     */
    private long animationDuration = 300L;

    /**
     * True from the end of an extend to the end of a fold. Only ExtendEndListener and
     * FoldEndListener set it, and it gates extendLayout and foldLayout.
     */
    boolean expanded;
    private ObjectAnimator extendContainerAnimator;
    private ObjectAnimator foldContainerAnimator;

    private FrameLayout meetingContainer;
    /**
     * Receives the current width on each frame of an extend or a fold.
     */
    WidthChangedListener widthListener;
    /**
     * Window for throttleFirst: after one click, further clicks on the same button within 700 ms
     * are dropped.
     */
    private long clickThrottleMs = 700;
    private ObjectAnimator extendExitAnimator;
    private ObjectAnimator extendMicAnimator;
    private ObjectAnimator foldExitAnimator;
    private ObjectAnimator foldMicAnimator;
    private OvershootInterpolator extendInterpolator;
    private OvershootInterpolator foldInterpolator;
    private View rootView;

    /**
     * Calls super directly without inflating or binding the child views, so the view fields stay
     * null with this constructor.
     */
    public MeetingControllerLayout(Context context) {
        super(context, null);

    }

    public void setOnMeetingControllerWidthChangedListener(WidthChangedListener widthListener) {
        this.widthListener = widthListener;
    }

    /**
     * Sets progress directly instead of playing: 0.5 is the mic's started midpoint and 0 is idle.
     */
    public void setMicActive(boolean b) {
        if (micAnimation != null) {
            if (b) {
                micAnimation.setProgress(0.5f);
            } else {
                micAnimation.setProgress(0f);
            }
        }
    }

    private boolean audioOn;

    /**
     * With audio on, the call animation shows; with audio off, the join animation takes its place.
     * A hidden call view also blocks call clicks through VisibleFilterPredicate.
     */
    public void setIsAudioOn(boolean audioOn) {
        this.audioOn = audioOn;

        if (audioOn) {
            callAnimation.setVisibility(View.VISIBLE);
            joinAnimation.setVisibility(View.INVISIBLE);
        } else {
            callAnimation.setVisibility(View.INVISIBLE);
            joinAnimation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the call animation at 0.6, the stop point for an active call, so the next toggle plays
     * the end segment.
     */
    public void showCallActive() {
        callAnimation.setProgress(.6f);
    }

    /**
     * Ends all four click subscriptions, after which button clicks no longer reach the consumers.
     */
    public void clearDisposables() {
        disposables.dispose();
        disposables.clear();
    }

    public void setIsHost(boolean host) {
        this.hostMode = host;
        // A host always gets the call animation. A non-host gets it only while the session
        // manager's isPlaying flag is set, and otherwise gets the join animation.
        if (!hostMode && !MeetingSessionManager.getInstance().isPlaying) {
            joinAnimation.setVisibility(VISIBLE);
            callAnimation.setVisibility(INVISIBLE);
        } else {
            callAnimation.setVisibility(VISIBLE);
            joinAnimation.setVisibility(INVISIBLE);
        }
    }

    public void setOnMeetingControllerClickListener(ControlListener listener) {
        this.controlListener = listener;
    }

    /**
     * Inflates the controller layout into this view and then binds, initialises and subscribes.
     * bindViews must run first because bindClicks uses the bound views.
     */
    public MeetingControllerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.meeting_controller, this);

        bindViews();
        initDefaults();
        bindClicks();
    }

    private void bindViews() {
        meetingContainer = rootView.findViewById(R.id.fl_meeting_container);
        callAnimation = rootView.findViewById(R.id.lav_call);
        joinAnimation = rootView.findViewById(R.id.lav_call_join);
        exitButton = rootView.findViewById(R.id.iv_exit_meeting);
        speakerAnimation = rootView.findViewById(R.id.lav_speaker);
        micAnimation = rootView.findViewById(R.id.lav_mic);
        flashAnimation = rootView.findViewById(R.id.lav_call_flash);
        callContainer = rootView.findViewById(R.id.fl_call_container);
    }

    private void initDefaults() {

    }

    /**
     * Public entry point for a call tap from outside the view, bypassing the click throttle and
     * the visibility filter.
     */
    public void performCallTap() {
        handleCallTap();
    }

    /**
     * Returns all five animations to progress 0 and hides the flash, so the next toggles start
     * from idle. FoldEndListener calls this after each fold.
     */
    public void resetState() {
        callAnimation.setProgress(0f);
        joinAnimation.setProgress(0f);
        flashAnimation.pauseAnimation();
        flashAnimation.setProgress(0f);
        micAnimation.setProgress(0f);
        speakerAnimation.setProgress(0f);
        flashAnimation.setVisibility(INVISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Keep the exit button directly right of the call button
        exitButton.layout(callAnimation.getWidth(), callAnimation.getTop(),
                callAnimation.getWidth() + exitButton.getWidth(),
                callAnimation.getBottom());
    }

    /**
     * Each button's clicks are throttled to one per 700 ms and handled on the main thread by a
     * consumer. The call stream also drops clicks while the call animation is not visible.
     */
    private void bindClicks() {
        Disposable callDisposable = RxView.clicks(callAnimation)
                .throttleFirst(clickThrottleMs, TimeUnit.MILLISECONDS)
                .filter(new VisibleFilterPredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallClickConsumer(this));

        Disposable exitDisposable = RxView.clicks(exitButton)
                .throttleFirst(clickThrottleMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new BackClickConsumer(this));

        Disposable micDisposable = RxView.clicks(micAnimation)
                .throttleFirst(clickThrottleMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new MicClickConsumer(this));


        Disposable speakerDisposable = RxView.clicks(speakerAnimation)
                .throttleFirst(clickThrottleMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SpeakerClickConsumer(this));

        // These end listeners turn the progress at which each animation stops into start or finish
        // callbacks.
        callAnimation.addAnimatorListener(new CallAnimationListener(this));

        micAnimation.addAnimatorListener(new MicAnimationListener(this));

        speakerAnimation.addAnimatorListener(new SpeakerAnimationListener(this));

        disposables.add(exitDisposable);
        disposables.add(micDisposable);
        disposables.add(callDisposable);
        disposables.add(speakerDisposable);
    }

    /**
     * Sums the measured widths of the join view and the exit button, so it returns 0 before
     * layout.
     */
    public int getBackBlockWidth() {
        return joinAnimation.getWidth() + exitButton.getWidth();
    }


    /**
     * From idle it plays the first half (0 to 0.5); from any other progress it plays 0.5 to 1.
     * SpeakerAnimationListener turns the stopping point into started or finished.
     */
    final void toggleSpeakerAnimation() {
        if (speakerAnimation != null) {
            if (progressOf(speakerAnimation) == 0) {
                speakerAnimation.playAnimation(0, 0.5f);
            } else {
                speakerAnimation.playAnimation(0.5f, 1);
            }
        }
    }


    /**
     * Same half-step scheme as the speaker, with MicAnimationListener reporting the result. Only
     * exact progress 0 counts as idle.
     */
    final void toggleMicAnimation() {
        if (micAnimation != null) {
            if (progressOf(micAnimation) == 0) {
                micAnimation.playAnimation(0, 0.5f);
            } else {
                micAnimation.playAnimation(0.5f, 1);
            }
        }
    }

    final void notifyExitClicked() {
        if (controlListener != null) {
            controlListener.onExitClicked(exitButton);
        }
    }


    /**
     * The call animation splits at 0.6 rather than 0.5. CallAnimationListener reads the stop
     * point, 0.6 or 1, to report the start or the end.
     */
    final void toggleCallAnimation() {
        if (callAnimation != null) {
            // 0 -> 0.6 plays the call start, 0.6 -> 1 plays the call end
            if (progressOf(callAnimation) == 0) {
                callAnimation.playAnimation(0, 0.6F);
            } else {
                // The flash that has played since the call started is stopped and hidden before
                // the end segment runs.
                hideCallFlash();
                callAnimation.playAnimation(0.6f, 1);
            }
        }
    }

    public void hideCallFlash() {
        resetFlashAnimation();
    }

    public void toggleCall() {
        toggleCallAnimation();
    }

    /**
     * At idle this only reports a collapse. During a call it plays the end segment and hides the
     * flash, which matches a toggle from 0.6.
     */
    public void handleCallTap() {
        if (callAnimation.getProgress() == 0) {
            if (this.controlListener != null) {
                controlListener.onCollapsed();
            }
        } else {
            callAnimation.playAnimation(0.6f, 1);
            resetFlashAnimation();
        }
    }

    /**
     * Pauses, hides and rewinds the flash, so a later playAnimation in CallAnimationListener
     * starts it from its first frame.
     */
    private void resetFlashAnimation() {
        flashAnimation.pauseAnimation();
        flashAnimation.setVisibility(INVISIBLE);
        flashAnimation.setProgress(0);
    }

    private float progressOf(LottieAnimationView micAnimation) {
        return micAnimation.getProgress();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Shifts the exit button right by the call animation's width from its current left edge.
        // For example, left 0 with a call width of 120 gives left 120 and right 120 plus the exit
        // width.
        exitButton.layout(exitButton.getLeft() + callAnimation.getWidth(),
                exitButton.getTop(),
                exitButton.getLeft() + callAnimation.getWidth() + exitButton.getWidth(),
                exitButton.getBottom());

    }


    /**
     * Runs only from the folded state. It disables flash clicks and hides the flash, then starts
     * the cached set unless that set is already running.
     */
    public void extendLayout() {
        if (!expanded) {
            flashAnimation.setClickable(false);
            resetFlashAnimation();

            AnimatorSet animatorSet = getExtendAnimator();

            if (!animatorSet.isRunning()) {
                animatorSet.start();
                addExtendUpdateListener();
            }
        }
    }

    /**
     * Ties width reporting to the exit animator's frames because the reported width depends on the
     * exit button's translation.
     */
    private void addExtendUpdateListener() {
        if (extendExitAnimator != null) {
            extendExitAnimator.addUpdateListener(new ExtendWidthListener(this));
        }
    }

    /**
     * Builds the set on the first call and returns the cached set after that, so slide distances
     * come from the view widths at that first call.
     */
    @NonNull
    private AnimatorSet getExtendAnimator() {
        if (this.extendSet != null) {
            return extendSet;
        }

        // The mic slides right by one speaker width, while the exit button and the call container
        // slide by the speaker and mic widths together. For example, widths 100 and 80 give 100
        // and 180.
        if (extendMicAnimator == null) {
            extendMicAnimator = createTranslateAnimator(micAnimation,
                    speakerAnimation.getWidth());
        }

        if (extendExitAnimator == null) {
            extendExitAnimator = createTranslateAnimator(exitButton,
                    speakerAnimation.getWidth() + micAnimation.getWidth());
        }

        if (this.extendContainerAnimator == null) {
            extendContainerAnimator = createTranslateAnimator(callContainer,
                    speakerAnimation.getWidth() + micAnimation.getWidth());
        }

        if (this.extendInterpolator == null) {
            extendInterpolator = new OvershootInterpolator();
        }

        extendMicAnimator.setInterpolator(extendInterpolator);
        extendExitAnimator.setInterpolator(extendInterpolator);
        extendContainerAnimator.setInterpolator(extendInterpolator);

        // The shared list is refilled with this set's three animators before playTogether reads
        // it.
        animators.clear();
        animators.add(extendExitAnimator);
        animators.add(extendContainerAnimator);
        animators.add(extendMicAnimator);

        extendSet = new AnimatorSet();
        extendSet.setDuration(animationDuration);

        extendSet.playTogether(animators);
        extendSet.addListener(new ExtendEndListener(this));
        return extendSet;
    }

    /**
     * With one value, the animator runs translationX from the view's current translation to moveX,
     * so each run starts wherever the view is.
     */
    private ObjectAnimator createTranslateAnimator(View target, float moveX) {
        return ObjectAnimator.ofFloat(target, "translationX", moveX);
    }

    /**
     * Runs only from the expanded state and starts the cached fold set unless it is running.
     * FoldEndListener then clears expanded and resets the animations.
     */
    public void foldLayout() {
        if (expanded) {
            AnimatorSet animatorSet = getFoldAnimatorSet();

            if (!animatorSet.isRunning()) {
                animatorSet.start();
                addFoldUpdateListener();
            }
        }
    }

    private void addFoldUpdateListener() {
        foldExitAnimator.addUpdateListener(new FoldWidthListener(this));
    }

    /**
     * Built once, like the extend set. All three animators target translation 0, which returns the
     * views to their laid-out positions whatever the extend distances were.
     */
    @NonNull
    private AnimatorSet getFoldAnimatorSet() {
        if (this.foldSet != null) {
            return this.foldSet;
        }

        if (foldMicAnimator == null) {
            foldMicAnimator = createTranslateAnimator(micAnimation, 0);
        }

        if (foldExitAnimator == null) {
            foldExitAnimator = createTranslateAnimator(exitButton, 0);
        }

        if (this.foldContainerAnimator == null) {
            this.foldContainerAnimator = createTranslateAnimator(callContainer, 0);
        }

        if (foldInterpolator == null) {
            this.foldInterpolator = new OvershootInterpolator();
        }

        foldMicAnimator.setInterpolator(foldInterpolator);
        foldExitAnimator.setInterpolator(foldInterpolator);
        foldContainerAnimator.setInterpolator(foldInterpolator);

        animators.clear();
        animators.add(foldExitAnimator);
        animators.add(foldContainerAnimator);
        animators.add(foldMicAnimator);

        foldSet = new AnimatorSet();
        foldSet.setDuration(animationDuration);

        foldSet.playTogether(animators);
        foldSet.addListener(new FoldEndListener(this));
        return foldSet;
    }

    /**
     * The exit button's right edge minus the mic's left edge, plus the exit translation. For
     * example, mic left 0, exit right 200 and translation 180 give 380.
     */
    public int getLayoutWidth() {
        return exitButton.getRight()
                - micAnimation.getLeft()
                + (int) exitButton.getTranslationX();
    }

    public interface WidthChangedListener {
        void onWidthChanged(int newWidth);
    }


}
