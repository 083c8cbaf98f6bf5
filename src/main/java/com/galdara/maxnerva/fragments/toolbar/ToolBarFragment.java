/*
 * Runs the drawing tool bar: undo, redo, pen, eraser and select buttons, plus a pen color icon and
 * a pen settings panel. Clicks and the two package-level handlers change toggle state and post
 * StrokeModeEvent, StrokeColorEvent, UIEvent and ClipEvent on the default EventBus. The fragment
 * also subscribes to those buses, so its own posts come back to keep the toggles in step. The pen
 * color follows the active clip's background: dark backgrounds get a light pen and others a dark
 * one. The pen color and theme are saved across recreation.
 */
package com.galdara.maxnerva.fragments.toolbar;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.board.BoardView;
import com.galdara.maxnerva.fragments.eventbus.ActiveEvent;
import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeColorEvent;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeModeEvent;
import com.galdara.maxnerva.fragments.toolbardetail.PenSettingPanel;
import com.galdara.maxnerva.fragments.utility.BoardBackgroundCreator;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.ToggleImageButton;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.StrokeOperation;
import com.galdara.maxnerva.model.eventbus.ClipEvent;
import com.galdara.maxnerva.model.eventbus.event.UndoRedoStateEvent;

import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToolBarFragment extends Fragment {

    private static final long DEFAULT_ANIMATION_DURATION = 600;

    private View rootView;
    private ImageView undoButton;
    private ImageView penColorIcon;
    /**
     * These views are package-private so EraseClickHandler, ClearAllSlideHandler and the redo
     * animation listeners can reach them.
     */
    ImageView redoButton;
    ToggleButton drawPenButton;
    EraserVSlideView eraserSlideView;
    ToggleImageButton selectButton;
    PenSettingPanel penSettingPanel;

    private ScaleAnimation showRedoAnimation;
    private ScaleAnimation hideRedoAnimation;
    private AnimatorSet penAnimatorSet;
    private AnimatorSet colorAnimator;


    /**
     * Duration in milliseconds for the redo show and hide scale animations.
     */
    private long animationDuration = 300;
    private boolean penColorSelected = false;
    private boolean isTogglePending = false;
    /**
     * Set in onAttach; used to load the panel's up and down animations.
     */
    private Context context;
    /**
     * Holds the last color applied to the pen icon; it is what gets saved and re-posted after
     * recreation.
     */
    private int penColor;//Pen Color State
    private boolean isLightTheme;
    /**
     * Null until setTheme runs or a saved theme is restored; onViewCreated compares against it to
     * decide whether to reset the pen color.
     */
    private PenTheme currentTheme;
    private Timer autoHideTimer;

    /**
     * A DARK theme picks defaultLightDrawPenColor and any other theme picks
     * defaultDarkDrawPenColor; both paths tint the icon and post the color. Uses getContext(), so
     * the fragment must be attached.
     */
    public void setTheme(PenTheme theme){
        currentTheme = theme;
        if (currentTheme == PenTheme.DARK) {
            penColor = ContextCompat.getColor(getContext(), R.color.defaultLightDrawPenColor);
            updatePenColor(penColor);
            EventBus.getDefault().post(new StrokeColorEvent(penColor));
        } else {
            penColor = ContextCompat.getColor(getContext(),R.color.defaultDarkDrawPenColor);
            updatePenColor(penColor);
            EventBus.getDefault().post(new StrokeColorEvent(penColor));
        }
    }

    /**
     * The constant names are stored by name() and read back by valueOf, so renaming one breaks
     * restoring saved state.
     */
    enum PenTheme {
        DARK, Light;
    }

    /**
     * Looks up views in the tool_bar_fragment_v2 layout; initListeners runs last because it needs
     * every field set.
     */
    private void initViews(View view) {
        undoButton = (ImageView) view.findViewById(R.id.iv_undo);
        redoButton = (ImageView) view.findViewById(R.id.iv_redo);
        drawPenButton = (ToggleButton) view.findViewById(R.id.btnDrawPen);
        eraserSlideView = (EraserVSlideView) view.findViewById(R.id.VSlideView);
        selectButton = (ToggleImageButton) view.findViewById(R.id.tib_select);
        penSettingPanel = (PenSettingPanel) view.findViewById(R.id.penSetting);
        initListeners();
    }

    /**
     * One ButtonClickListener serves four buttons and dispatches on view id. Undo and redo start
     * disabled until an UNDO_REDO_STATE event enables them.
     */
    private void initListeners() {
        ButtonClickListener clickListener = new ButtonClickListener();
        undoButton.setOnClickListener(clickListener);
        undoButton.setEnabled(false);
        redoButton.setOnClickListener(clickListener);
        redoButton.setEnabled(false);
        drawPenButton.setOnClickListener(clickListener);
        selectButton.setOnClickListener(clickListener);
        eraserSlideView.setOnEraseClickListner(new EraseClickHandler(this));
        eraserSlideView.setOnSlideListener(new ClearAllSlideHandler(this));
    }

    private class ButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_undo) {
                //undo wb
                Clip localClip = GlobalState.getActiveBoardModel().getActiveClip();
                if (localClip != null) {
                    // A null operation means nothing was undone, and then no event is posted.
                    StrokeOperation operation = localClip.undo();
                    if (operation != null) {
                        if (MeetingSessionManager.getInstance().hasMeetingId()) {
                            ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                            // In a meeting the editor view gets the strokes the operation added
                            // and removed, along with the clip.
                            clipEditorView.updateStrokes(localClip, operation.getAddStrokes(), operation.getRemoveStrokes());
                        }
                        ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP);
                        clipEvent.setMessage(localClip.getId());
                        EventBus.getDefault().post(clipEvent);
                        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
                    }
                }
            } else if (id == R.id.iv_redo) {
                Clip localClip = GlobalState.getActiveBoardModel().getActiveClip();
                if (localClip != null) {
                    StrokeOperation operation = localClip.redo();
                    if (operation != null) {
                        if (MeetingSessionManager.getInstance().hasMeetingId()) {
                            ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                            clipEditorView.updateStrokes(localClip, operation.getAddStrokes(), operation.getRemoveStrokes());
                        }
                        ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP);
                        clipEvent.setMessage(localClip.getId());
                        EventBus.getDefault().post(clipEvent);
                        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
                    }
                }
            } else if (id == R.id.btnDrawPen) {
                // Pen clicks are ignored while the pen button is shifted vertically.
                if (drawPenButton.getTranslationY() == 0) {
                    // The three cases are: coming from the eraser or from select just switches to
                    // pen; tapping pen while already in pen toggles the settings panel open or
                    // closed.
                    if(eraserSlideView.isChecked()){
                        eraserSlideView.setChecked(false);
                        drawPenButton.setChecked(true);
                    }else if(selectButton.getToggleState()){
                        selectButton.setToggleOff();
                        drawPenButton.setChecked(true);
                    }else{
                        drawPenButton.setChecked(true);
                        if(penSettingPanel.getVisibility() == View.VISIBLE){
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.down_anim);
                            penSettingPanel.startAnimation(animation);
                            penSettingPanel.setVisibility(View.INVISIBLE);
                            penSettingPanel.setExpand(false);
                        }else if(penSettingPanel.getVisibility() == View.INVISIBLE) {
                            // if the tool bar is hide, the action about penSetting panel will be ignored
                            if (getView() != null && getView().getTranslationY() != 0)
                                return ;
                            //hide popup menu
                            EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
                            Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_anim);
                            penSettingPanel.startAnimation(animation);
                            penSettingPanel.setVisibility(View.VISIBLE);
                            penSettingPanel.setExpand(false);
                        }
                    }
                    // Every path that reaches here ends with select off and a pen-mode event.
                    selectButton.setToggleOff();
                    EventBus.getDefault().post(new StrokeModeEvent(BoardView.StrokeMode.StrokeMode_Pen));
                }
            } else if (id == R.id.tib_select) {
                // Select clears the eraser and the pen, closing an open panel with the down
                // animation, then turns on loop mode.
                if (eraserSlideView.isChecked()) {
                    eraserSlideView.setChecked(false);
                }
                if (drawPenButton.isChecked()) {
                    drawPenButton.setChecked(false);
                    if(penSettingPanel.getVisibility() == View.VISIBLE){
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.down_anim);
                        penSettingPanel.startAnimation(animation);
                        penSettingPanel.setVisibility(View.INVISIBLE);
                        penSettingPanel.setExpand(false);
                    }
                }
                selectButton.setToggleOn();
                EventBus.getDefault().post(new StrokeModeEvent(BoardView.StrokeMode.StrokeMode_Loop));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tool_bar_fragment_v2, container, false);
        // The icon is found here so updatePenColor, which skips work while the icon is null, can
        // apply a restored color before onViewCreated.
        penColorIcon = (ImageView) rootView.findViewById(R.id.penColor);
        if (savedInstanceState != null) {
            penColor = savedInstanceState.getInt("PenColor");
            updatePenColor(penColor);
            // The theme key is absent when the theme was null at save time, and currentTheme then
            // stays null.
            String savedTheme = savedInstanceState.getString("PenTheme");
            if (savedTheme != null) {
                currentTheme = PenTheme.valueOf(savedTheme);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        // A missing clip counts as background type 0. setTheme runs only when the theme changes;
        // otherwise the kept pen color is posted, so a recreated board draws with it.
        Clip localClip = GlobalState.getActiveBoardModel().getActiveClip();
        Integer bgType = 0;
        if(localClip != null){
            bgType = localClip.getBackgroundType();
        }
        if(BoardBackgroundCreator.BackgroundType.valueOf(bgType) == BoardBackgroundCreator.BackgroundType.DARK_COLOR||
            BoardBackgroundCreator.BackgroundType.valueOf(bgType) == BoardBackgroundCreator.BackgroundType.DARK_LINE){
            // Example: a restored DARK theme on a DARK_LINE clip re-posts the kept color, while a
            // null theme calls setTheme(DARK).
            if(currentTheme!=PenTheme.DARK)
                setTheme(PenTheme.DARK);
            else
                EventBus.getDefault().post(new StrokeColorEvent(penColor));
        }else {
            if(currentTheme!=PenTheme.Light)
                setTheme(PenTheme.Light);
            else
                EventBus.getDefault().post(new StrokeColorEvent(penColor));
        }
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView under the same "PenColor" and "PenTheme" keys.
        outState.putInt("PenColor", penColor);
        if (currentTheme != null) {
            outState.putString("PenTheme", currentTheme.name());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Registration lasts from attach until onDetach unregisters, which covers every @Subscribe
        // method here.
        EventBus.getDefault().register(this);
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
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    // event bus related functions
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(UIEvent uiEvent) {
        // Keeps the toggles in step with a mode posted from anywhere, including this fragment.
        // Eraser mode leaves the select toggle as it is.
        if(uiEvent instanceof StrokeModeEvent){
            BoardView.StrokeMode mode = ((StrokeModeEvent) uiEvent).getMode();
            if(mode == BoardView.StrokeMode.StrokeMode_Pen){
                eraserSlideView.setChecked(false);
                drawPenButton.setChecked(true);
                selectButton.setToggleOff();
            }else if(mode == BoardView.StrokeMode.StrokeMode_Eraser){
                eraserSlideView.setChecked(true);
                drawPenButton.setChecked(false);
            }else if(mode == BoardView.StrokeMode.StrokeMode_Loop){
                eraserSlideView.setChecked(false);
                drawPenButton.setChecked(false);
                selectButton.setToggleOn();
            }
        }
        // The switch also runs for StrokeModeEvent, keyed on its type.
        switch (uiEvent.getType()) {
            case CHANGE_STROKE_COLOR:
                // CHANGE_STROKE_COLOR events are cast to StrokeColorEvent, and the color updates
                // both the icon and penColor.
                StrokeColorEvent colorEvent = (StrokeColorEvent)uiEvent;
                updatePenColor(colorEvent.getColor());
                break;
            case HIDE_ALL_POP_UP_MENU:
                if(penSettingPanel.getVisibility() == View.VISIBLE){
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.down_anim);
                    penSettingPanel.startAnimation(animation);
                    penSettingPanel.setVisibility(View.INVISIBLE);
                    penSettingPanel.setExpand(false);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClipEventHandler(final ClipEvent clipEvent) {
        // UNDO_REDO_STATE returns early. Background changes and PAGE_CHANGED fall through to
        // switchToPenMode, and any other type returns without changes.
        switch (clipEvent.getType()) {
            case UNDO_REDO_STATE:
                UndoRedoStateEvent undoRedoEvent = (UndoRedoStateEvent) clipEvent;
                undoButton.setEnabled(undoRedoEvent.isUndoAvailable());
                redoButton.setEnabled(undoRedoEvent.isRedoAvailable());
                return;
            // Unlike onViewCreated, this calls setTheme every time, so the pen resets to the
            // background's default color and the panel selects white or black to match.
            case CHANGE_CLIP_BACKGROUND_TYPE:
                Clip localClip = GlobalState.getActiveBoardModel().getActiveClip();
                Integer bgType = 0;
                if(localClip != null){
                    bgType = localClip.getBackgroundType();
                }
                if(BoardBackgroundCreator.BackgroundType.valueOf(bgType) == BoardBackgroundCreator.BackgroundType.DARK_COLOR||
                   BoardBackgroundCreator.BackgroundType.valueOf(bgType) == BoardBackgroundCreator.BackgroundType.DARK_LINE) {
                    setTheme(PenTheme.DARK);
                    penSettingPanel.selectWhite();
                }else {
                    setTheme(PenTheme.Light);
                    penSettingPanel.selectBlack();
                }
                break;
            case PAGE_CHANGED:
                break;
            default:
                //ignore others
                return;
        }
        switchToPenMode();
    }

    /**
     * Scales X from 0 to 1 with the pivot at the right edge, so the button grows leftward; the
     * listener makes it visible at the start.
     */
    private void showRedoButton() {
        if (showRedoAnimation != null) {
            redoButton.startAnimation(showRedoAnimation);
        }
        showRedoAnimation = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        showRedoAnimation.setDuration(animationDuration);
        showRedoAnimation.setAnimationListener(new RedoShowAnimationListener(this));
        redoButton.startAnimation(showRedoAnimation);
    }


    /**
     * Scales X from 1 to 0 toward the right edge; the listener hides the button when the animation
     * ends.
     */
    private void hideRedoButton() {
        if (hideRedoAnimation != null) {
            redoButton.startAnimation(hideRedoAnimation);
        }
        hideRedoAnimation = new ScaleAnimation(1f, 0f, 1f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f);
        hideRedoAnimation.setDuration(animationDuration);
        hideRedoAnimation.setAnimationListener(new RedoHideAnimationListener(this));
        redoButton.startAnimation(hideRedoAnimation);
    }

    /**
     * The toggles are flipped here only when the eraser is checked; the posted pen-mode event
     * comes back to onUIEventHandler, which sets pen checked and select off in every case.
     */
    private void switchToPenMode() {
        if (eraserSlideView.isChecked()) {
            eraserSlideView.setChecked(false);
            drawPenButton.setChecked(true);
        }
        EventBus.getDefault().post(new StrokeModeEvent(BoardView.StrokeMode.StrokeMode_Pen));
    }

    /**
     * While the icon is null, neither the icon nor penColor changes; setTheme assigns penColor
     * before calling, so its value holds either way.
     */
    private void updatePenColor(int color) {
        if(penColorIcon != null){
            penColor = color;
            Drawable drawable = ResourcesCompat.getDrawable(this.getResources(), R.drawable.pen_color, null);
            drawable = tintDrawable(drawable, color);
            penColorIcon.setImageDrawable(drawable);
        }

    }

    /**
     * mutate() gives this drawable its own state, so the tint does not spread to other drawables
     * loaded from the same resource.
     */
    private Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        final Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        final Drawable mutableDrawable = wrapDrawable.mutate();

        DrawableCompat.setTint(mutableDrawable, color);
        return mutableDrawable;
    }

    /**
     * Returns false for both INVISIBLE and GONE.
     */
    public boolean isPenSettingVisible() {
        if(penSettingPanel.getVisibility() == View.VISIBLE){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Null until onCreateView has inflated the layout.
     */
    public View getRootView() {
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlePenStyleChangedEvent(ActiveEvent event){
        // Swaps the pen button background: mark_pen when the event is active, pen otherwise.
        if(event.getActive()){
            drawPenButton.setBackgroundResource(R.drawable.mark_pen);
        }else{
            drawPenButton.setBackgroundResource(R.drawable.pen);
        }
    }

    /**
     * Implemented by EraseClickHandler and registered in initListeners through
     * setOnEraseClickListner.
     */
    interface EraseClickCallback { void onEraseClick(); }
}
