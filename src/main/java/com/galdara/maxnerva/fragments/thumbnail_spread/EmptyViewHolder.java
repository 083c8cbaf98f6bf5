/*
 * Holds a blank cell, created for view type 0 when the slot's item type is 0 or its clip is
 * missing from the active board.
 */
package com.galdara.maxnerva.fragments.thumbnail_spread;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class EmptyViewHolder extends RecyclerView.ViewHolder {

    final ThumbnailSpreadRvAdapter adapter;

    EmptyViewHolder(ThumbnailSpreadRvAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
