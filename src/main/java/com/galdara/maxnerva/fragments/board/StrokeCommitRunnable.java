/*
 * Commits the oldest finished stroke of a BoardView by recording it as an undo operation on the
 * view's clip. During a meeting session it also sends the stroke to the active board model, first
 * adding the clip, making it active and showing it if the model's clip group lacks it. Only the
 * head of finishedStrokes is handled per run and removed afterwards, so each queued stroke needs
 * its own run.
 */
package com.galdara.maxnerva.fragments.board;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.model.ClipEditorView;
import com.galdara.maxnerva.model.bean.Stroke;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

class StrokeCommitRunnable implements Runnable {
    final BoardView boardView;

    StrokeCommitRunnable(BoardView boardView){
        this.boardView = boardView;
    }

    @Override
    public void run() {
        if(boardView.finishedStrokes.size() > 0){
            Stroke stroke = boardView.finishedStrokes.get(0);
            // A stroke with no points is removed from the head of finishedStrokes without being
            // committed.
            if(stroke.getPoints().size() < 1){
                boardView.finishedStrokes.remove(0);
                return;
            }
            List<Stroke> strokes = new ArrayList<>();
            strokes.add(stroke);
            // An empty previous-strokes list goes with the single new stroke into both the undo
            // record and updateStrokes.
            List<Stroke> previousStrokes = new ArrayList<>();
            boardView.clip.addUndoOperation(strokes, previousStrokes);
            // The board model is cast to ClipEditorView in this branch, so it must implement that
            // type whenever a meeting id exists.
            if(MeetingSessionManager.getInstance().hasMeetingId()){
                if(GlobalState.getActiveBoardModel().getClipGroup().getClipById(boardView.clip.getId()) == null){
                    GlobalState.getActiveBoardModel().addClipWithinLimit(boardView.clip);
                    GlobalState.getActiveBoardModel().getClipGroup().setActiveClipId(boardView.clip.getId());
                    // NEW_CLIP and CHANGE_ACTIVE_CLIP are posted only after the clip is added and
                    // made active in the model.
                    EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.NEW_CLIP));
                    EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CHANGE_ACTIVE_CLIP));

                    ((ClipEditorView) GlobalState.getActiveBoardModel()).createClip(boardView.clip);
                    ((ClipEditorView) GlobalState.getActiveBoardModel()).showClipById(boardView.clip.getId());
                }
                ((ClipEditorView) GlobalState.getActiveBoardModel()).updateStrokes(boardView.clip, strokes, previousStrokes);
            }
            if(boardView.finishedStrokes.size() > 0){
                boardView.finishedStrokes.remove(0);
            }
        }
    }
}
