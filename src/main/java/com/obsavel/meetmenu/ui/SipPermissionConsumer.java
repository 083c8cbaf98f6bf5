/*
 * Result handler for the up-front permission request made in onViewCreated. If SIP or record-audio
 * is refused it only shows a fixed toast, and the fragment carries on.
 */
package com.obsavel.meetmenu.ui;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

/**
 * call back when request sip permission
 */

class SipPermissionConsumer implements Consumer<Boolean> {
    final MeetingMenuFragment fragment;

    SipPermissionConsumer(MeetingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        onPermissionResult(aBoolean);
    }

    public void onPermissionResult(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            Toast.makeText(fragment.getContext(), "需要获得sip权限", Toast.LENGTH_SHORT).show();
        }
    }
}
