/*
 * On click, marks the storage item view as selected and paints it with a fixed color parsed from a
 * hex string. It then passes the view and its storage file to the item's listener when one is set;
 * the selection and color apply even without a listener.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.graphics.Color;
import android.view.View;

/**
 * StorageItemView 选中监听器
 */
class StorageItemClickListener implements View.OnClickListener {

    final StorageItemView itemView;

    StorageItemClickListener(StorageItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        itemView.selected = true;
        itemView.setBackgroundColor(Color.parseColor("#F99F34"));
        if (itemView.itemClickListener != null) {
            itemView.itemClickListener.onItemClick(itemView, itemView.storageFile);
        }
    }
}
