/*
 * Shows six background thumbnails as radio buttons and keeps the checked one in step with the
 * active clip's background type, which is the thumb's index in the button list. onViewCreated
 * builds that list, creates and activates an empty clip when the board has none, checks the button
 * for the current type, and only then attaches the checked listener. Picking a thumb writes the
 * new index to the active clip and posts a background-change event. The EventBus handler and
 * refreshCheckedButton work the other way, re-checking the button that matches the clip. The
 * fragment stays on the bus from onCreate to onDestroy.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BackgroundConfigFragment extends Fragment {

    private Context context;
    /**
     * Ordered thumbs where a button's position is the background type it stands for, so index 0 is
     * boardBgThumb1 and index 5 is boardBgThumb6.
     */
    private List<RadioButton> backgroundButtons;
    private BoardBgCheckedListener checkedListener = new BoardBgCheckedListener();

    RefreshListener listener;

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.background_config_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RadioButton thumb1 = (RadioButton) view.findViewById(R.id.boardBgThumb1);
        RadioButton thumb2 = (RadioButton) view.findViewById(R.id.boardBgThumb2);
        RadioButton thumb3 = (RadioButton) view.findViewById(R.id.boardBgThumb3);
        RadioButton thumb4 = (RadioButton) view.findViewById(R.id.boardBgThumb4);
        RadioButton thumb5 = (RadioButton) view.findViewById(R.id.boardBgThumb5);
        RadioButton thumb6 = (RadioButton) view.findViewById(R.id.boardBgThumb6);

        // The list must be filled before the empty-clip branch below posts CHANGE_ACTIVE_CLIP. A
        // main-thread post reaches onUIEventHandler at once, and that handler indexes into this
        // list.
        backgroundButtons = new ArrayList<>();
        backgroundButtons.add(thumb1);
        backgroundButtons.add(thumb2);
        backgroundButtons.add(thumb3);
        backgroundButtons.add(thumb4);
        backgroundButtons.add(thumb5);
        backgroundButtons.add(thumb6);

        // A board with zero clips gets one fresh clip, flagged as not yet synchronized. It is
        // added to the group and set active before the events go out.
        if (GlobalState.getActiveBoardModel().getClipCount() == 0) {
            Clip clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
            clip.hasSynchronized = false;
            GlobalState.getActiveBoardModel().getClipGroup().addClip(clip);
            GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(clip.getId());

            // notify that an empty clip has been created.
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
            // 同步到演示工作区
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(clip);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(clip.getId());
            }
        }

        // 获取背景值
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        // With no active clip the value stays 0, so the first thumb is checked; a type outside 0
        // to 5 makes get throw IndexOutOfBoundsException.
        int bgValue = 0;
        if (clip != null) {
            bgValue = clip.getBackgroundType();
        }

        RadioButton currentBtn = backgroundButtons.get(bgValue);
        currentBtn.setChecked(true);

        // Listeners are attached only after the initial check, so checking the starting button
        // does not run BoardBgCheckedListener and write back to the clip.
        for (RadioButton btn : backgroundButtons) {
            btn.setOnCheckedChangeListener(checkedListener);
        }

        View backButton = view.findViewById(R.id.changeBoardBgBackButton);
        backButton.setOnClickListener(new OwnerClickListener(this));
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
     * select the button matching the active clip's background
     */
    public void refreshCheckedButton() {
        Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
        if (clip != null) {
            Integer bgType = clip.getBackgroundType();
            // The null check covers calls made before onViewCreated builds the list. Checking an
            // already checked button fires no listener. Checking a different one runs
            // BoardBgCheckedListener, which finds the clip already has that type and posts
            // nothing.
            if (backgroundButtons != null) {
                RadioButton radioButton = backgroundButtons.get(bgType);
                radioButton.setChecked(true);
            }
        }
    }

    /**
     * eventbus callback
     *
     * @param msg the message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEventHandler(ClipEvent msg) {
        switch (msg.getType()) {
            case CHANGE_ACTIVE_CLIP:
            case CHANGE_CLIP_BACKGROUND_TYPE:
                Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
                Integer bgValue = 0;
                if (clip != null) {
                    bgValue = clip.getBackgroundType();
                    RadioButton currentBtn = backgroundButtons.get(bgValue);
                    if (currentBtn != null) {
                        // Both event types re-check the button for the clip's current type, and
                        // other ClipEvent types are ignored. Because the type already equals the
                        // button's index, the checked listener that may fire here changes nothing,
                        // so the round trip ends.
                        currentBtn.setChecked(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * keeps one background thumb checked and applies it to the active clip
     */
    private class BoardBgCheckedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button acts. Unchecking the others below calls back here with
            // isChecked false, and that call does nothing.
            if (isChecked) {
                for (RadioButton btn : backgroundButtons) {
                    if (btn.getId() != buttonView.getId()) {
                        btn.setChecked(false);
                    }
                }

                // The button's index is the background type, so checking boardBgThumb3 gives 2.
                int bgValue = backgroundButtons.indexOf(buttonView);
                Clip clip = GlobalState.getActiveBoardModel().getActiveClip();
                int currentBgType = 0;
                if (clip != null) {
                    currentBgType = clip.getBackgroundType();
                }
                // Writing and posting happen only on a real change. This stops a loop with
                // onUIEventHandler, which receives this same event and re-checks the button. With
                // no active clip nothing is written.
                if (currentBgType != bgValue && clip != null) {
                    clip.setBackgroundType(bgValue);
                    clip.dataChanged();

                    ClipEvent msg = new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_CLIP_BACKGROUND_TYPE);
                    msg.setMessage(clip.getId());
                    EventBus.getDefault().post(msg);

                    // 同步到演示工作区
                    if (MeetingSessionManager.getInstance().hasMeetingId()) {
                        ((ClipEditorView) GlobalState.getActiveBoardModel()).selectClipIndex(Integer.valueOf(bgValue));
                    }
                }
            }
        }
    }
}
