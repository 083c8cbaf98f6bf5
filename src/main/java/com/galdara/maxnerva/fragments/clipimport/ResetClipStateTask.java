/*
 * Resets ClipImporter's upload bookkeeping, then runs uploadPendingClips on the calling thread. It
 * sets success to true, clears uploadsDone and gives pendingCount a fresh count of 1. It creates
 * the counter under a lock on MeetingClipGroupSync when it is null, and success goes back to false
 * once uploadPendingClips returns.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.content.Context;

import com.galdara.maxnerva.model.MeetingClipGroupSync;

import java.util.concurrent.atomic.AtomicInteger;

class ResetClipStateTask implements Runnable {
    final ClipImporter fragment;
    final Context context;

    ResetClipStateTask(ClipImporter clipImporter, Context context) {
        this.fragment = clipImporter;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.fragment.success = true;
        this.fragment.uploadsDone = false;
        if (this.fragment.pendingCount == null) {
            synchronized (MeetingClipGroupSync.class) {
                if (this.fragment.pendingCount == null) {
                    this.fragment.pendingCount = new AtomicInteger(1);
                }
            }
        } else {
            this.fragment.pendingCount = new AtomicInteger(1);
        }
        this.fragment.uploadPendingClips(this.context);
        this.fragment.success = false;
    }
}
