/*
 * Turns a clip's converted image into an element of that clip when run as an RxJava Action. If the
 * clip is marked downloaded, it adds the element with the success flag from ClipImporter.stateMap,
 * marks the clip prepared and posts EventBus events. Either way it decrements
 * ClipImporter.pendingCount and signals its waiter, so each run counts once toward the pending
 * work.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.util.Log;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.eventbus.ClipConvertImageSaved2LocalEvent;
import com.galdara.maxnerva.model.eventbus.ClipEvent;

import io.reactivex.functions.Action;

import org.greenrobot.eventbus.EventBus;

class ClipSaveAction implements Action {
    final ClipImporter fragment;
    final Clip clip;

    ClipSaveAction(ClipImporter clipImporter, Clip clip) {
        this.fragment = clipImporter;
        this.clip = clip;
    }

    @Override // io.reactivex.functions.Action
    public void run() throws Exception {
        if (this.clip.isConvertImageDownloaded) {
            Boolean result = (Boolean) ClipImporter.stateMap.get(this.clip.getId());
            // A missing entry counts as failure, and only a true entry is removed here, so a false
            // entry stays in stateMap.
            if (result != null && result.booleanValue()) {
                this.clip.addElement(this.clip.convertFilePath, IntHolder.first, IntHolder.second, true).setSourceImageUrl(this.clip.getSourceElementUrl());
                ClipImporter.stateMap.remove(this.clip.getId());
            } else {
                this.clip.addElement(this.clip.convertFilePath, IntHolder.first, IntHolder.second, false).setSourceImageUrl(this.clip.getSourceElementUrl());
            }
            this.clip.isPrepared = true;
            this.clip.isFilling = false;
            EventBus.getDefault().post(new ClipConvertImageSaved2LocalEvent(this.clip.getId()));
            EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.RELOAD_PAGE_LOADING_PROGRESS));
            Log.d("TAG", "run: clip save succeed : " + this.clip.getId());
            Clip activeClip = GlobalState.getActiveBoardModel().getActiveClip();
            // The download-completed event goes out only when the saved clip is the board's active
            // clip.
            if (activeClip != null && this.clip.getId().equals(activeClip.getId())) {
                EventBus.getDefault().post(new ClipEvent(ClipEvent.EventBusMsgType.CONVERT_FILE_DOWNLOAD_COMPLETED));
            }
        } else {
            Log.d("TAG", "run: clip save fail : " + this.clip.getId());
        }
        // Runs on both branches, including when the image was never marked downloaded.
        this.fragment.pendingCount.decrementAndGet();
        this.fragment.waiter.signal();
    }
}
