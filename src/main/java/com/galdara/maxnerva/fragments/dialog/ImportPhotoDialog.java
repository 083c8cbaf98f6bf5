/*
 * A DialogFragment that offers camera, album and cancel choices. Each choice is wired to its own
 * small listener class, which calls the matching OnImportPhotoListener method and then dismisses
 * the fragment. The listener field is package-visible so those classes can read it at click time.
 * On every resume, the window width is set to 40% of the screen width.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.ScreenUtil;

public class ImportPhotoDialog extends DialogFragment {
    private View cameraView;
    private View albumView;
    private View cancelView;

    public void setListener(OnImportPhotoListener listener) {
        this.listener = listener;
    }

    /**
     * Package-visible for the click listener classes. While it is null, every choice is ignored
     * and the dialog stays open.
     */
    OnImportPhotoListener listener;


    @Override
    public void onResume() {
        super.onResume();
        // Example: a 1080 px wide screen gives a 432 px wide window whose height wraps the
        // content. This is done in onResume, when the dialog window exists.
        int width = ScreenUtil.getScreenWidth(getContext());
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout((int) (width * 0.4f), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.import_photo_dialog,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cameraView = view.findViewById(R.id.tv_camera);
        albumView = view.findViewById(R.id.tv_album);
        cancelView = view.findViewById(R.id.tv_cancel);
        // The layout must contain tv_camera, tv_album and tv_cancel, since all three are wired
        // right after lookup.
        albumView.setOnClickListener(new AlbumClickListener(this));

        cameraView.setOnClickListener(new CameraClickListener(this));

        cancelView.setOnClickListener(new CancelClickListener(this));

    }

    public interface OnImportPhotoListener{
        void onAlbumClick();

        void onCameraClick();

        void onCancelClick();
    }
}
