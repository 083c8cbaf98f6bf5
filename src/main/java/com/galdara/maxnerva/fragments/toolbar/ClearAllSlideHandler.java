/*
 * Handles the eraser's slide gesture by clearing the whole active clip. It first marks the pen
 * button checked and the eraser unchecked, then wipes every stroke from the active clip. In a
 * meeting it pushes the cleared clip to the editor view, and it finally posts a clip reload and a
 * switch back to pen mode.
 */
package com.galdara.maxnerva.fragments.toolbar;

import com.galdara.maxnerva.fragments.board.BoardView;
import com.galdara.maxnerva.fragments.eventbus.uievent.StrokeModeEvent;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Interface: EraserVSlideView.OnSlideListener
 * Clears all strokes on the current page and switches back to the pen tool
 */
class ClearAllSlideHandler implements EraserVSlideView.OnSlideListener {
    final ToolBarFragment toolBarFragment;
    ClearAllSlideHandler(ToolBarFragment parent) { toolBarFragment = parent; }

    @Override
    public void onSlide() {
        // The toggles are set before the clip check, so the tool bar shows pen mode even when no
        // clip is active and nothing else happens.
        toolBarFragment.drawPenButton.setChecked(true);
        toolBarFragment.eraserSlideView.setChecked(false);
        Clip localClip = GlobalState.getActiveBoardModel().getActiveClip();
        if (localClip != null) {
            localClip.clearAllStoke();
            if (MeetingSessionManager.getInstance().hasMeetingId()) {
                // The cast requires the active board model to be a ClipEditorView whenever a
                // meeting id exists, or this line throws ClassCastException.
                ClipEditorView clipEditorView = (ClipEditorView) GlobalState.getActiveBoardModel();
                clipEditorView.showClip(localClip);
            }
            ClipEvent clipEvent = new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_CLIP);
            // The reload event carries the cleared clip's id as its message.
            clipEvent.setMessage(localClip.getId());
            EventBus.getDefault().post(clipEvent);
            // ToolBarFragment.onUIEventHandler also receives this pen-mode event and sets pen
            // checked, eraser unchecked and select off.
            EventBus.getDefault().post(new StrokeModeEvent(BoardView.StrokeMode.StrokeMode_Pen));
        }
    }
}
