/*
 * Forwards a click on the cancel view of an ImportPhotoDialog to that dialog's listener, then
 * closes the dialog.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    private final ImportPhotoDialog  owner;

    CancelClickListener(ImportPhotoDialog  owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the cancel click does nothing and the dialog remains open.
        if (owner.listener != null) {
            owner.listener.onCancelClick();
            owner.dismiss();
        }
    }
}
