/*
 * Error handler for the permission request in onCallStarted: it prints the stack trace and calls
 * showError, which makes the controller handle a call tap.
 */
package com.obsavel.meetmenu.ui;

import io.reactivex.functions.Consumer;

/**
 * call back when sip / audio (mic) permission request throws error
 */

class PermissionErrorConsumer implements Consumer<Throwable> {
    final MeetingMenuFragment fragment;

    PermissionErrorConsumer(MeetingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onPermissionError(throwable);
    }

    public void onPermissionError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        fragment.showError();
    }
}
