/*
 * Deletes the clip at a thumbnail's bound position from the active board model when its delete
 * button is clicked. If it is the only clip, a new clip is created, added and made active, so the
 * board is never left empty. If the deleted clip is the active one, another clip at or before its
 * old index becomes active. Otherwise the clip is simply removed. ClipEvent messages are posted
 * for each change, and when a meeting id exists the same changes are repeated through the board
 * model cast to ClipEditorView.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.view.View;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import org.greenrobot.eventbus.EventBus;

class DeleteClipClickListener implements View.OnClickListener {

    /**
     * The position is taken at bind time, and the clip is looked up by that index only when the
     * click happens.
     */
    final int position;
    final ThumbsListAdapter owner;

    DeleteClipClickListener(ThumbsListAdapter owner, int pos) {
        this.owner = owner;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {

        Clip clip = GlobalState.getActiveBoardModel().getClipAtIndex(position);

        if (clip == null) {
            return;
        }

        String deleteClipId = clip.getId();
        // This is the last clip, so a replacement is added and activated before any meeting-side
        // calls are made.
        if (GlobalState.getActiveBoardModel().getClipCount() == 1) {
            //删除CLIP
            GlobalState.getActiveBoardModel().removeClip(clip);
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.DELETE_CLIP, deleteClipId));
            //创建新CLIP
            Clip newClip = new Clip(GlobalState.getActiveBoardModel().getClipGroup());
            //CLIP入MODEL
            GlobalState.getActiveBoardModel().addClipWithinLimit(newClip);
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP, newClip.getId()));
            //切换page
            GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(newClip.getId());
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                ((ClipEditorView) GlobalState.getActiveBoardModel()).deleteClip(clip);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(newClip);
                ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(newClip.getId());
            }
        } else {
            //如果不是该page的最后一张，点删除的时候正好是当前活动页，删除CLIP后自动跳转到该页位置的下一页
            Integer clipPosition = GlobalState.getActiveBoardModel().getClipIndex(deleteClipId);
            // Only deleting the active clip moves the selection. A non-active clip is removed
            // without touching the active id.
            if (deleteClipId.equals(GlobalState.getActiveBoardModel().getClipGroup().getActiveClipId())) {
                // If the deleted clip is at or past the last index, the previous one is chosen.
                // For example, with 3 clips, deleting index 2 selects index 1. Deleting index 0
                // keeps index 0, which after removal is the clip that was at index 1.
                if (clipPosition >= GlobalState.getActiveBoardModel().getClipGroup().getClipCount() - 1) {
                    clipPosition = clipPosition - 1;
                }

                // Removal must come before the lookup below, so that clipPosition is read against
                // the shortened list.
                GlobalState.getActiveBoardModel().removeClip(clip);

                // The activation happens before DELETE_CLIP is posted, so listeners of that event
                // see the new active clip.
                String newClipId = GlobalState.getActiveBoardModel().getClipGroup().getClipAtIndex(clipPosition).getId();

                GlobalState.getActiveBoardModel().activateClip(newClipId);
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.DELETE_CLIP, deleteClipId));
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    ((ClipEditorView) GlobalState.getActiveBoardModel()).deleteClip(clip);
                    ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(newClipId);
                }
            } else {
                GlobalState.getActiveBoardModel().removeClip(clip);
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.DELETE_CLIP, deleteClipId));
                if (MeetingSessionManager.getInstance().hasMeetingId()) {
                    ((ClipEditorView) GlobalState.getActiveBoardModel()).deleteClip(clip);
                }
            }
        }
    }
}
