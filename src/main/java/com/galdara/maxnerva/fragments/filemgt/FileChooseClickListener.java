/*
 * Forwards a click on a view to the adapter's current item listener, passing the fixed item id
 * this listener was built with.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

class FileChooseClickListener implements View.OnClickListener{
    final FileChooseItems adapter;
    final int itemId;

    FileChooseClickListener(FileChooseItems adapter, int itemId) {
        this.adapter = adapter;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(itemId);
    }
}
