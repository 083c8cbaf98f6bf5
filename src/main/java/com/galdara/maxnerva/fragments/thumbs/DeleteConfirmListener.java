/*
 * Runs once the user confirms clearing every page. It empties the active board's clips and the
 * bitmap cache, and posts events that hide the page-loading progress and rebuild the thumbnail
 * list from the empty group. It then adds one blank clip, activates it and posts NEW_CLIP with its
 * id. In a meeting it also drives the board model as a ClipEditorView to lay out, create and show
 * that clip.
 */
package com.galdara.maxnerva.fragments.thumbs;

import com.galdara.maxnerva.fragments.cache.BitmapCache;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.CustomAlertDialog;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import org.greenrobot.eventbus.EventBus;

class DeleteConfirmListener implements CustomAlertDialog.Callback {
    final DeleteAllClickListener owner;

    DeleteConfirmListener(DeleteAllClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        // The model is cleared before the cache and before CLEAR_CLIP_GROUP is posted, so a
        // subscriber rebuilding from the model on that event sees an empty group.
        GlobalState.getActiveBoardModel().clearClips();
        BitmapCache.clearCache();
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.HIDE_PAGE_LOADING_PROGRESS));
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CLEAR_CLIP_GROUP));
        // 直接创建一个空白页
        Clip newClip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
        // The blank clip is built on the just-cleared clip group and must be added before
        // activateClip can find its id.
        GlobalState.getActiveBoardModel().addClipWithinLimit(newClip);
        GlobalState.getActiveBoardModel().activateClip(newClip.getId());
        // NEW_CLIP makes ThumbsListFragment rebuild its list again, this time holding the single
        // blank clip.
        EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP, newClip.getId()));
        // Inside a meeting the active board model must also be a ClipEditorView, or the casts
        // below throw.
        if (MeetingSessionManager.getInstance().hasMeetingId()) {
            ((ClipEditorView) GlobalState.getActiveBoardModel()).refreshLayout();
            ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(newClip);
            ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(newClip.getId());
        }
    }
}
