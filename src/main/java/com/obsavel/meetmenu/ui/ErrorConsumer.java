/*
 * Rx error handler for the menu fragment: accept casts its item to Throwable, prints the stack
 * trace and has the host show its error.
 */
package com.obsavel.meetmenu.ui;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final MeetingMenuFragment host;

    ErrorConsumer(MeetingMenuFragment host) {
        this.host = host;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleError((Throwable) o);
    }

    public void handleError(Throwable e) throws Exception {
        e.printStackTrace();
        host.showError();
    }
}
