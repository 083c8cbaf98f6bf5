/*
 * Full-screen dialog fragment that takes one photo with a CameraView. The preview starts in
 * onResume and stops in onPause or dismiss. Shot takes a picture; CameraCaptureCallback then fills
 * capturedBitmap and switches the UI to review. Cancel discards the picture and restarts the
 * preview, and save passes the bitmap to the registered PictureCallback. The views and the bitmap
 * are package-private so that CameraCaptureCallback can update them.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.galdara.maxnerva.fragments.CameraPreview.CameraView;
import com.galdara.maxnerva.fragments.R;

public class CameraDialog extends DialogFragment
        implements View.OnClickListener {
    CameraView cameraView;
    private PictureCallback pictureCallback;

    private Button cancelButton;
    Button shotButton;
    private Button saveButton;
    ImageView previewImage;

    /**
     * Null until a picture has been taken, and reset to null by cancel.
     */
    Bitmap capturedBitmap;
    View saveCancelContainer;
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses a full-screen theme with no title bar, so the camera fills the screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_camera, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraView = (CameraView) view.findViewById(R.id.camera);
        saveCancelContainer = view.findViewById(R.id.ll_save_cancel_container);
        cancelButton = (Button) view.findViewById(R.id.cancel);
        shotButton = (Button) view.findViewById(R.id.shot);
        saveButton = (Button) view.findViewById(R.id.save);
        previewImage = (ImageView) view.findViewById(R.id.iv);

        // cameraCallback is a field initializer, so it is already set when the fragment is
        // constructed, well before this line runs.
        cameraView.addCallback(cameraCallback);

        cancelButton.setOnClickListener(CameraDialog.this);
        shotButton.setOnClickListener(CameraDialog.this);
        saveButton.setOnClickListener(CameraDialog.this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera opens in onResume and closes in onPause, matching the fragment being in the foreground.
        cameraView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.stop();
    }

    /**
     * Stops the preview right after dismissal is requested rather than waiting for onPause.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        cameraView.stop();
    }

    private CameraView.CameraViewCallback cameraCallback = new CameraCaptureCallback(CameraDialog.this);

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.shot) {
            cameraView.takePicture();
        } else if (viewId == R.id.cancel) {
            // Reverses what CameraCaptureCallback did: the review controls and preview are hidden
            // and the shot button returns.
            saveCancelContainer.setVisibility(View.GONE);
            shotButton.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.GONE);
            capturedBitmap = null;
            cameraView.start();
        } else if (viewId == R.id.save) {
            if (pictureCallback != null) {
                pictureCallback.onPictureReady(capturedBitmap);
            }
        }

    }

    /**
     * Rotates about the bitmap's center into a new, filtered bitmap and recycles the original, so
     * the caller must use only the returned bitmap. An angle of 0 or a null input returns origin
     * untouched.
     */
    static Bitmap rotateBitmap(Bitmap origin, int angle) {
        if (angle!=0&&origin != null) {
            Matrix matrix = new Matrix();
            matrix.setRotate(angle, origin.getWidth() / 2, origin.getHeight() / 2);
            Bitmap rotateBitmap = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
            origin.recycle();
            return rotateBitmap;

        } else return origin;

    }

    public void setPictureCallback(PictureCallback pictureCallback) {
        this.pictureCallback = pictureCallback;
    }

    /**
     * Receives the captured bitmap when the user presses save.
     */
    public interface PictureCallback {
        void onPictureReady(Bitmap bitmap);
    }
}
