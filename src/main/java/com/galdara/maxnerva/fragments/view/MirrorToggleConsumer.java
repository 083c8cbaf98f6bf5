package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.util.SpUtil;

import io.reactivex.functions.Consumer;

/**
 * Each click flips the camera mirror switch and stores the new value under CAMERA_MIRROR_KEY.
 */
class MirrorToggleConsumer implements Consumer<Object> {
    final MeetSettingDialog dialog;

    MirrorToggleConsumer(MeetSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        boolean isOpen = !dialog.cameraMirrorSwitch.isChecked();
        dialog.cameraMirrorSwitch.setChecked(isOpen);
        SpUtil.putBoolean(dialog.getBaseContext(), MeetSettingDialog.CAMERA_MIRROR_KEY, isOpen);
    }
}
