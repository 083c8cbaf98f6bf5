/*
 * RecyclerView adapter that shows each stored history meeting id as one TextView row and reports
 * taps through an ItemSelectListener. It keeps its own copy of the list, filled by the constructor
 * or by setHistoryList, so later changes to the caller's list only show after another
 * setHistoryList call. Each bind attaches a new ItemClickListener that carries the adapter, the
 * item and its position.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.ftp.HistoryMeetingId;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying historical meeting IDs in the meeting interface.
 */
public class HistoryMeetingIdAdapter extends RecyclerView.Adapter {
    private List<HistoryMeetingId> historyList = new ArrayList<>();

    public HistoryMeetingIdAdapter(List<HistoryMeetingId> historyMeetingIds) {
        List arrayList;
        // A null input gives an empty adapter, so getItemCount returns 0 and onBindViewHolder is
        // never asked for a row.
        if (historyMeetingIds == null) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList(historyMeetingIds);
        }
        historyList.clear();
        historyList.addAll(arrayList);
    }

    /**
     * Stays null until setItemClickListener is called.
     */
    ItemSelectListener itemClickListener;

    public ItemSelectListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(ItemSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public HistoryItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_history_meeting_id_adapter, parent, false);
        return new HistoryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryItemViewHolder holder = (HistoryItemViewHolder) viewHolder;
        HistoryMeetingId item = historyList.get(i);
        holder.textView.setText(item.getMeetingId());
        // A new listener is made on each bind, so it holds the item and position bound at this
        // moment, not those of an earlier bind of the same holder.
        holder.textView.setOnClickListener(new ItemClickListener(this , item, i));
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    public void setHistoryList(List<HistoryMeetingId> historyMeetingIds) {
        // A null list is ignored: the current rows stay and no refresh is sent.
        if (null != historyMeetingIds) {
            ArrayList arrayList = new ArrayList(historyMeetingIds);
            historyList.clear();
            historyList.addAll(arrayList);
            notifyDataSetChanged();
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(String itemId, int position);
    }

    public class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        public HistoryItemViewHolder(View view) {
            super(view);
            // The root of layout_history_meeting_id_adapter is cast straight to TextView, so that
            // layout must have a TextView as its root, or this throws ClassCastException.
            textView = (TextView) view;
        }

        public final TextView textView;
    }
}
