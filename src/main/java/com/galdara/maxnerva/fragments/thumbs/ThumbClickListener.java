/*
 * Bound to one thumbnail row. A tap looks up the clip at that row's index in the active board
 * model and activates it, unless it is already the active clip. In a meeting, the model is also
 * used as a ClipEditorView to show that clip.
 */
package com.galdara.maxnerva.fragments.thumbs;

import android.view.View;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;

class ThumbClickListener implements View.OnClickListener {
    final ThumbsListAdapter adapter;
    /**
     * Captured when the listener is made, so it must still match the model's clip order when the
     * row is tapped.
     */
    final int position;

    ThumbClickListener(ThumbsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String clipId = GlobalState.getActiveBoardModel().getClipAtIndex(position).getId();
        // Tapping the active clip does nothing; equals is called on the active clip id, so that id
        // must not be null.
        if (!GlobalState.getActiveBoardModel().getClipGroup().getActiveClipId().equals(clipId)) {
            GlobalState.getActiveBoardModel().activateClip(clipId);
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(clipId);
            }
        }
    }
}
