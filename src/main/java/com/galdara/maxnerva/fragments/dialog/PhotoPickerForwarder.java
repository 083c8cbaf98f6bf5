/*
 * Passes adapter photo clicks to the PhotoPickerDialog's OnSelectListener. The listener is read at
 * click time, and clicks are ignored while none is set.
 */
package com.galdara.maxnerva.fragments.dialog;

class PhotoPickerForwarder implements PhotoAdapter.OnPhotoClickListener {
    final PhotoPickerDialog dialog;

    PhotoPickerForwarder(PhotoPickerDialog photoPickerDialog) {
        this.dialog = photoPickerDialog;
    }

    @Override
    public void onPhotoClick(int position, String value) {
        if (dialog.selectListener != null) {
            dialog.selectListener.onSelect(position, value);
        }
    }
}
