/*
 * Handles camera events for a CameraDialog. When a picture arrives it decodes the bytes into a
 * bitmap and rotates it according to the current display rotation. It then stores the bitmap in
 * the dialog and switches the dialog from shooting to review: the preview and save/cancel buttons
 * are shown and the shot button is hidden. It writes the dialog's package-private fields directly.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;
import android.view.View;

import com.galdara.maxnerva.fragments.CameraPreview.CameraView;
import com.galdara.maxnerva.fragments.CameraPreview.DisplayUtil;
import com.galdara.maxnerva.fragments.CameraPreview.OrientationHelper;

class CameraCaptureCallback extends CameraView.CameraViewCallback {
    final CameraDialog dialog;

    CameraCaptureCallback(CameraDialog cameraDialog) {
        this.dialog = cameraDialog;
    }

    @Override
    public void onCameraOpened(CameraView cameraView) {
        super.onCameraOpened(cameraView);
    }

    @Override
    public void onCameraClosed(CameraView cameraView) {
        super.onCameraClosed(cameraView);

    }

    @Override
    public void onPictureTaken(CameraView cameraView, byte[] bytes) {
        super.onPictureTaken(cameraView, bytes);
        // The rotation is read from the dialog's camera view at the moment the picture arrives,
        // not when shooting started.
        Display display = DisplayUtil.getDisplay(dialog.cameraView);
        // display rotation mapped to degrees
        int orientation = OrientationHelper.DISPLAY_ORIENTATIONS.get(display.getRotation());

        Bitmap temp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // If the mapped orientation is 0 the image turns 90 degrees. If it is 90 the angle is 0
        // and rotateBitmap returns the decoded bitmap unchanged. When a rotation happens, temp is
        // recycled inside rotateBitmap.
        dialog.capturedBitmap = CameraDialog.rotateBitmap(temp, 90 - orientation);
        dialog.previewImage.setImageBitmap(dialog.capturedBitmap);
        dialog.previewImage.setVisibility(View.VISIBLE);
        dialog.saveCancelContainer.setVisibility(View.VISIBLE);
        // The shot button is hidden until cancel brings it back.
        dialog.shotButton.setVisibility(View.GONE);

    }
}
