package com.galdara.maxnerva.fragments.filemgt;

import android.content.Intent;
import android.provider.MediaStore;

import com.galdara.maxnerva.fragments.dialog.ImportPhotoDialog;

/**
 * Photo source choice of the import item: the gallery or the camera, each only when the active
 * page can take another picture.
 */
class ImportPhotoListener implements ImportPhotoDialog.OnImportPhotoListener {
    final FileChooseFragment fragment;

    ImportPhotoListener(FileChooseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAlbumClick() {
        if (fragment.prepareClip()) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            fragment.startActivityForResult(intent, FileChooseFragment.REQUEST_GALLERY);
        }
    }

    @Override
    public void onCameraClick() {
        if (fragment.prepareClip()) {
            fragment.checkCameraPermission();
        }
    }

    @Override
    public void onCancelClick() {
    }
}
