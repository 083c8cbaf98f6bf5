/*
 * Click handler with an empty body; a view given it becomes clickable and absorbs taps without any
 * action.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

class SavePopupEmptyClickListener implements View.OnClickListener {

    final FileSavePopupView popupView;

    SavePopupEmptyClickListener(FileSavePopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View v) {
        // do nothing
    }
}
