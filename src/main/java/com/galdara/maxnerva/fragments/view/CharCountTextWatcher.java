package com.galdara.maxnerva.fragments.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the "count/limit" text up to date and marks the item as changed on every edit.
 */
class CharCountTextWatcher implements TextWatcher {
    final MeetingInfoItemView itemView;

    CharCountTextWatcher(MeetingInfoItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        itemView.limitTextView.setText(s.length() + "/" + itemView.maxInputLength);
        itemView.changed = true;
    }
}
