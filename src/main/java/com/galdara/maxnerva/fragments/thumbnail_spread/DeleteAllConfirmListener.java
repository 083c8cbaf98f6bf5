/*
 * Runs when the user confirms deleting every page. It empties the active board's clips and the
 * bitmap cache, then posts events to hide the loading progress and clear the clip group. It then
 * creates a new page from the clip group, adds and activates it, and announces it. During a
 * meeting it also pushes that page to the editor, and it finally leaves choice mode.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import com.galdara.maxnerva.fragments.cache.BitmapCache;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.CustomAlertDialog;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import org.greenrobot.eventbus.EventBus;

class DeleteAllConfirmListener implements CustomAlertDialog.Callback {
    final DeleteAllConsumer owner;

    DeleteAllConfirmListener(DeleteAllConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        /**
         * 处理清理所有页面逻辑
         */
        GlobalState.getActiveBoardModel().clearClips();
        BitmapCache.clearCache();

        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.HIDE_PAGE_LOADING_PROGRESS));
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLEAR_CLIP_GROUP));

        // The new clip is built only after the clear, so it is added to an emptied board.
        Clip clip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
        GlobalState.getActiveBoardModel().addClipWithinLimit(clip);
        GlobalState.getActiveBoardModel().activateClip(clip.getId());

        // 通知新建页面
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP, clip.getId()));

        // Only with a meeting id is the active board model cast to ClipEditorView, so in that case
        // it must be one or the cast throws; the layout is refreshed before the clip is created
        // and shown.
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ((ClipEditorView) GlobalState.getActiveBoardModel()).refreshLayout();
            ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(clip);
            ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(clip.getId());
        }

        // owner is used only to reach the activity, which leaves choice mode once the board has
        // been rebuilt.
        owner.activity.exitChoiceMode();
    }
}
