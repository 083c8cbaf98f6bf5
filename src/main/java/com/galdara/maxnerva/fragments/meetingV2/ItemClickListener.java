/*
 * Click handler for one history row that passes the row's meeting id, and the position captured
 * when the listener was made, to the adapter's itemClickListener.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.view.View;

import com.galdara.maxnerva.ftp.HistoryMeetingId;

class ItemClickListener implements View.OnClickListener {
    final HistoryMeetingIdAdapter adapter;
    final HistoryMeetingId item;
    final int position;

    ItemClickListener(HistoryMeetingIdAdapter adapter, HistoryMeetingId item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed at construction and is not looked up again when the click happens.
        adapter.itemClickListener.onItemSelected(item.getMeetingId(), position);
    }
}
