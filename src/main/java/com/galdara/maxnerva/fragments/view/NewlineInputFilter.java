package com.galdara.maxnerva.fragments.view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops line breaks from typed or pasted text while the item does not accept the enter key.
 */
class NewlineInputFilter implements InputFilter {
    final MeetingInfoItemView itemView;

    NewlineInputFilter(MeetingInfoItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (itemView.isAvailableEnter()) {
            return null;
        }
        String text = source.subSequence(start, end).toString();
        return text.indexOf('\n') < 0 ? null : text.replace("\n", "");
    }
}
