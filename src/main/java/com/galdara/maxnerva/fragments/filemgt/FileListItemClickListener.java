/*
 * Moves the adapter's highlight to the clicked row. It rebinds the previously selected row, stores
 * the holder's current adapter position, and rebinds that row so bindItem gives it the selected
 * color. It then reports the position to the adapter's listener when one is set.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

class FileListItemClickListener implements View.OnClickListener {

    final FileListAdapter.FileListViewHolder holder;
    final FileListAdapter adapter;

    FileListItemClickListener(FileListAdapter adapter, FileListAdapter.FileListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = holder.getAdapterPosition();
        adapter.notifyItemChanged(adapter.selectedPosition);
        if (adapter.listener != null) {
            adapter.listener.onItemClick(holder.getAdapterPosition());
        }
    }
}
