/*
 * Key listener on SaveFileDialog's file name field. On the key-down of Enter (keycode 66, action
 * 0) it hides the soft keyboard using the root view's window token and consumes the event. The
 * key-up and all other keys return false, so the field handles them normally.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class EnterKeyListener
    implements android.view.View.OnKeyListener
{

    final SaveFileDialog dialog;

    EnterKeyListener(SaveFileDialog savefiledialog)
    {
        dialog = savefiledialog;
    }

    public boolean onKey(View view, int i, KeyEvent keyevent)
    {
        // Enter pressed down: hide the soft keyboard
        if (i == 66 && keyevent.getAction() == 0)
        {
            ((InputMethodManager)dialog.getContext().getSystemService("input_method")).hideSoftInputFromWindow(dialog.rootView.getWindowToken(), 0);
            return true;
        } else
        {
            return false;
        }
    }
}
