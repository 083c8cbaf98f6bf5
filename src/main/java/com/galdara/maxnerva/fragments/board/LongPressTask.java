/*
 * TimerTask for a long press. When an element was hit and the selection path holds exactly one
 * entry, it marks the element touched and, unless touchState is 3, selects the element in select
 * mode and asks for the operate menu; otherwise it clears touchedSelected.
 */
package com.galdara.maxnerva.fragments.board;

import android.os.Message;

import com.galdara.maxnerva.model.bean.Element;

import java.util.TimerTask;

class LongPressTask extends TimerTask {
    final BoardView view;
    final Element element;

    LongPressTask(BoardView view, Element selection) {
        this.view = view;
        this.element = selection;
    }

    @Override
    public void run() {
        if (this.element != null && view.selectionPath.size() == 1) {
            view.elementTouched = true;
            if (view.touchState != 3) {
                view.strokeMode = BoardView.StrokeMode.StrokeMode_Select;
                view.touchedSelected = true;
                view.selectElement(element);
                // The menu is requested through mainHandler with code 1024, so the view work runs
                // on that handler's thread and not on the timer thread.
                Message msg = Message.obtain();
                msg.what = 1024;
                view.mainHandler.sendMessage(msg);
                if (element.getElementType() <= 2) {
                    // For element types 2 and below, a QrDecodeRunnable is queued on the view's UI
                    // message queue.
                    view.post(new QrDecodeRunnable(this));
                }
            }
        } else {
            view.touchedSelected = false;
        }
    }
}
