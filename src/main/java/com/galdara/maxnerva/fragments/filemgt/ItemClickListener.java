/*
 * Forwards a row click to the adapter's item listener, passing the item id captured when the row
 * was bound.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    
    final FileChooseAdapter.FileChooseViewHolder holder;
    
    final int id;
    
    ItemClickListener(FileChooseAdapter.FileChooseViewHolder fileChooseViewHolder, int id) {
        this.holder = fileChooseViewHolder;
        this.id = id;
    }
    
    @Override
    public void onClick(View v) {
        // Resolved at click time, so a null itemListener throws here.
        holder.adapter.itemListener.onItemClick(id);
    }
    
}
