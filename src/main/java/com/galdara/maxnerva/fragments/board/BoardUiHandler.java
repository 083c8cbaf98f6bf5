/*
 * Does board view UI work by message code: 0 repaints, 1 re-applies the current clip and repaints,
 * and 2 shows the text of msg.obj as a short toast; other codes are ignored.
 */
package com.galdara.maxnerva.fragments.board;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class BoardUiHandler extends Handler {
    final BoardView view;

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, and that
     * thread must have one.
     */
    BoardUiHandler(BoardView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                view.invalidate();
                return;
            case 1:
                if (view.strokeMode == BoardView.StrokeMode.StrokeMode_Select && view.selectedElement != null) {
                    // If the selected element's id is no longer in the clip, the element is
                    // deselected and the setClip and invalidate calls below are skipped.
                    if (view.clip.getElement(view.selectedElement.getId()) == null) {
                        view.clearSelection();
                        return;
                    }
                }

                view.setClip(view.clip);
                view.invalidate();
                return;
            case 2:
                // msg.obj must be non-null for code 2, because toString is called on it.
                Toast.makeText(view.context, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }
}
