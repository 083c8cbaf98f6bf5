/*
 * RxJava error handler that prints each Throwable it receives to standard error, so a failing
 * stream has an onError consumer.
 */
package com.galdara.maxnerva.model;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final MeetingClipGroupSync owner;

    ErrorConsumer(MeetingClipGroupSync meetingClipGroupSync) {
        this.owner = meetingClipGroupSync;
    }

    @Override
    public void accept(Object obj) throws Exception {
        logError((Throwable) obj);
    }

    public void logError(Throwable th) throws Exception {
        th.printStackTrace();
    }
}
