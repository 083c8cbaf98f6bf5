/*
 * Moves the active board to the previous clip, the mirror of the next-page handler. It skips an
 * empty group, closes pop-up menus, posts PAGE_CHANGED, finds the active clip's index in the clip
 * group and activates the clip just before it. During a meeting the chosen clip is also shown
 * through ClipEditorView.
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
 * 点击上一页
 */
class PreviousPageClickListener implements View.OnClickListener {
    PreviousPageClickListener(PageControlFragment fragment) {
        this.fragment = fragment;
    }

    final PageControlFragment fragment;

    @Override
    public void onClick(View v) {
        if (GlobalState.getActiveBoardModel().getClipGroup().getClipCount() == 0) {
            return;
        }
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.PAGE_CHANGED));
        // Both the loop bound and the neighbour lookup use the clip group. Example: an active clip
        // at index 2 activates index 1; an active clip at index 0 returns with nothing activated,
        // though the events above are already posted.
        for (int i = 0; i < GlobalState.getActiveBoardModel().getClipGroup().getClipCount(); i++) {
            Clip clip = GlobalState.getActiveBoardModel().getClipGroup().getClipAtIndex(i);
            if (GlobalState.getActiveBoardModel().getClipGroup().getActiveClipId().equals(clip.getId())) {
                //到第一页继续点击上一页没有响应
                if (i == 0) {
                    return;
                }
                Clip previousClip = GlobalState.getActiveBoardModel().getClipGroup().getClipAtIndex(i - 1);
                GlobalState.getActiveBoardModel().activateClip(previousClip.getId());
                //会议中时同步显示该页
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(previousClip.getId());
                }
                return;
            }
        }
    }
}
