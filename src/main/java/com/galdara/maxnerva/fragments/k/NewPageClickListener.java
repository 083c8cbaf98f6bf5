/*
 * Handles the new-page button. It closes pop-up menus and stops when the active board already
 * holds 100 clips. Otherwise it creates a clip for the board's current clip group, adds it,
 * activates it, and posts clip events that PageControlFragment uses to refresh the page number and
 * buttons.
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
 * 新建一页
 */
class NewPageClickListener implements View.OnClickListener {
    final PageControlFragment fragment;

    NewPageClickListener(PageControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.HIDE_ALL_POP_UP_MENU));
        //已经到达页面数量上限则不能创建
        if (GlobalState.getActiveBoardModel().getClipCount() == 100) {
            return;
        }
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.PAGE_CHANGED));
        // The new clip is built for the active board's current clip group, and its id is what
        // activateClip and, during a meeting, createClip and showClipById use below.
        Clip clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
        GlobalState.getActiveBoardModel().addClipWithinLimit(clip);
        GlobalState.getActiveBoardModel().activateClip(clip.getId());
        // NEW_CLIP and CHANGE_ACTIVE_CLIP are posted after activateClip, so a handler that reads
        // the active clip id sees the new clip.
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
        //会议中时交给会议模型处理新页并显示
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(clip);
            ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(clip.getId());
        }
    }
}
