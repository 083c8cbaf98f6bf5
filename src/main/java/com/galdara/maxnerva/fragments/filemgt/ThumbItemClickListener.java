/*
 * Applies the list click listener's selection handoff to the thumbnail grid. It rebinds the old
 * and new selected positions, which restarts their preview loading through bindThumb, stores the
 * new position in selectedPosition, and forwards it to the adapter's listener if one is set.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

class ThumbItemClickListener implements View.OnClickListener {

    final FileThumbAdapter adapter;
    final FileThumbAdapter.ThumbViewHolder holder;

    ThumbItemClickListener(FileThumbAdapter adapter, FileThumbAdapter.ThumbViewHolder holder) {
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
