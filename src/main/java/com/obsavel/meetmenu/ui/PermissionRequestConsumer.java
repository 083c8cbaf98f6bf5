/*
 * Result handler for the permission request in onCallStarted. RxPermissions emits true only when
 * both SIP and record-audio are granted, and then presenter.leaveMeeting runs. Otherwise it calls
 * showError and shows a fixed toast.
 */
package com.obsavel.meetmenu.ui;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

/**
 * call back when request sip and audio (mic) permissions
 */

class PermissionRequestConsumer implements Consumer<Boolean> {
    final MeetingMenuFragment fragment;

    PermissionRequestConsumer(MeetingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        onPermissionResult(aBoolean);
    }

    public void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            fragment.presenter.leaveMeeting();
        } else {
            fragment.showError();
            Toast.makeText(fragment.getContext(), "需要获得sip权限", Toast.LENGTH_SHORT).show();
        }
    }
}
