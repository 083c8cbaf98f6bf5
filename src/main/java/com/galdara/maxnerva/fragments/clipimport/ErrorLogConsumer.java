/*
 * Handles a failed clip pipeline. It prints the stack trace, sets ClipImporter.success to false,
 * decrements pendingCount and signals the waiter. This is the same count bookkeeping
 * ClipSaveAction does, so a failure still counts as finished.
 */
package com.galdara.maxnerva.fragments.clipimport;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer {
    final ClipImporter fragment;

    ErrorLogConsumer(ClipImporter clipImporter) {
        this.fragment = clipImporter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        accept((Throwable) obj);
    }

    public void accept(Throwable error) throws Exception {
        error.printStackTrace();
        this.fragment.success = false;
        this.fragment.pendingCount.decrementAndGet();
        this.fragment.waiter.signal();
    }
}
