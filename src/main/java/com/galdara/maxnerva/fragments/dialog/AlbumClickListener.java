/*
 * Forwards a click on the album view of an ImportPhotoDialog to that dialog's listener, then
 * closes the dialog.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.view.View;

class AlbumClickListener implements View.OnClickListener {
    private final ImportPhotoDialog  owner;

    AlbumClickListener(ImportPhotoDialog  owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click is ignored and the dialog stays open.
        if (owner.listener != null) {
            owner.listener.onAlbumClick();
            owner.dismiss();
        }
    }
}
