/*
 * Click listener for one photo cell that holds its position and value. On click it passes both to
 * the adapter's listener, read at click time, so a listener set after binding still receives the
 * click.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.view.View;

class PhotoItemClickListener implements View.OnClickListener {
    final PhotoAdapter owner;
    final int position;
    final String value;

    PhotoItemClickListener(PhotoAdapter photoAdapter, int position, String value) {
        this.owner = photoAdapter;
        this.position = position;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onPhotoClick(position, value);
        }

    }
}
