package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Selects the whole value when the field gains focus (if asked to) and hides the keyboard when it
 * loses focus.
 */
class ItemValueFocusChangeListener implements View.OnFocusChangeListener {
    final MeetingInfoItemView itemView;
    final boolean selectAllOnFocus;

    ItemValueFocusChangeListener(MeetingInfoItemView itemView, boolean selectAllOnFocus) {
        this.itemView = itemView;
        this.selectAllOnFocus = selectAllOnFocus;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (selectAllOnFocus) {
                itemView.itemValueEdt.selectAll();
            }
        } else {
            InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
