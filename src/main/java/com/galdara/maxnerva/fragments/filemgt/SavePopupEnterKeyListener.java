/*
 * Hides the save popup's soft keyboard when the Enter key goes down, using the popup's window
 * token.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SavePopupEnterKeyListener implements View.OnKeyListener {

    final FileSavePopupView popupView;

    SavePopupEnterKeyListener(FileSavePopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only Enter's ACTION_DOWN is consumed by returning true. Enter's ACTION_UP and every
        // other key return false, so the view handles them as usual.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // 隐藏软件键盘
            InputMethodManager inputMethodManager = (InputMethodManager) popupView.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(popupView.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}
