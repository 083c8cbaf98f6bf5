/*
 * Reports a confirmed save on every click by calling the popup's popupListener with true, without
 * a null check on that listener.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

class SavePopupConfirmClickListener implements View.OnClickListener {

    final FileSavePopupView popupView;

    SavePopupConfirmClickListener(FileSavePopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        popupView.popupListener.onSaveResult(true);
    }
}
