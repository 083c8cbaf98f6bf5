/*
 * Moves the active board to the next clip. After making sure the clip group is not empty, it
 * closes pop-up menus, posts PAGE_CHANGED, scans the group for the position of the active clip id
 * and activates the clip one position later. A click on the last clip changes nothing further.
 * During a meeting the chosen clip is also shown through the board cast to ClipEditorView.
 */
package com.galdara.maxnerva.fragments.k;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 点击下一页
 */
class NextPageClickListener implements View.OnClickListener {
    final PageControlFragment fragment;

    NextPageClickListener(PageControlFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        // With an empty group no events are posted and nothing is activated.
        if (GlobalState.getActiveBoardModel().getClipGroup().getClipCount() == 0) {
            return;
        }
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.PAGE_CHANGED));
        // Looping and the last-page check use the model's getClipCount, not the group's one used in
        // the empty check above. The next clip is read through the board model, not the group.
        for (int i = 0; i < GlobalState.getActiveBoardModel().getClipCount(); i++) {
            Clip clip = GlobalState.getActiveBoardModel().getClipGroup().getClipAtIndex(i);
            // Example: with three clips and the active one at index 1, the loop stops at i = 1 and
            // the clip at index 2 is activated; if no clip matches, the loop ends with no change.
            if (GlobalState.getActiveBoardModel().getClipGroup().getActiveClipId().equals(clip.getId())) {
                //到最后一页继续点击下一页无响应
                if (i == GlobalState.getActiveBoardModel().getClipCount() - 1) {
                    return;
                }
                Clip nextClip = GlobalState.getActiveBoardModel().getClipAtIndex(i + 1);
                GlobalState.getActiveBoardModel().activateClip(nextClip.getId());
                //会议中时同步显示该页
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(nextClip.getId());
                }
                return;
            }
        }
    }
}
