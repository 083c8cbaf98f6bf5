/*
 * Forwards a click on the camera view of an ImportPhotoDialog to that dialog's listener, then
 * closes the dialog.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    private final ImportPhotoDialog  owner;

    CameraClickListener(ImportPhotoDialog  owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Without a listener there is no callback and no dismiss, so the dialog stays shown.
        if (owner.listener != null) {
            owner.listener.onCameraClick();
            owner.dismiss();
        }
    }
}
