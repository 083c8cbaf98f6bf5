/*
 * Shows a translucent, untitled dialog with a camera button and a photo button. Each button
 * reports its choice to an optional listener and then closes the dialog. The dialog handles both
 * clicks itself and tells them apart by view id. The listener is read at click time, so
 * setListener may be called before or after the dialog is shown.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import com.galdara.maxnerva.fragments.R;

public class CameraOrPhotoDialog extends Dialog implements View.OnClickListener {

    private OnCameraOrPhotoListener listener;

    public CameraOrPhotoDialog(@NonNull Context context) {
        super(context, R.style.Translucent_NoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain btn_camera and btn_photo, because both are looked up and wired
        // right after inflation.
        setContentView(R.layout.dialog_camera_or_photo);
        Button camera = findViewById(R.id.btn_camera);
        Button photo = findViewById(R.id.btn_photo);
        camera.setOnClickListener(this);
        photo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissal here happens whether or not a listener is set, unlike the import dialog's
        // click listeners.
        if(v.getId() == R.id.btn_camera) {
            if(listener != null) {
                listener.onCameraClick();
            }
            dismiss();
        } else if(v.getId() == R.id.btn_photo) {
            if(listener != null) {
                listener.onPhotoClick();
            }
            dismiss();
        }
    }

    public void setListener(OnCameraOrPhotoListener listener) {
        this.listener = listener;
    }

    public interface OnCameraOrPhotoListener {
        void onCameraClick();
        void onPhotoClick();
    }
}
