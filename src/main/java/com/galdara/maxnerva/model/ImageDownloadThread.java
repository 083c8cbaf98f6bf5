/*
 * Worker loop that runs image downloads one at a time. It takes protocols from the owner's
 * blocking imageUrlQueue, starts each through owner.downloadImage, then blocks in
 * meetingCenterState.awaitWithTimeout(15000L) before taking the next. isProcessingImages is true
 * while the loop runs, and an item whose URL equals END_DOWNLOAD_INDEX, ignoring case, ends it.
 */
package com.galdara.maxnerva.model;

import android.util.Log;

import com.lorrito.datalayer.potocol.meetingProtocol.notificationProtocol.UpdateImageElementUrlProtocol;

class ImageDownloadThread implements Runnable {
    final MeetingClipGroupSync owner;

    ImageDownloadThread(MeetingClipGroupSync meetingClipGroupSync) {
        this.owner = meetingClipGroupSync;
    }

    @Override
    public void run() {
        UpdateImageElementUrlProtocol updateImageElementUrlProtocol;
        Log.d("TAG", "run: startDownloadImageThread 启动 ");
        owner.isProcessingImages.set(true);
        // Clearing isClosing at start keeps a close flag left from an earlier run from ending this
        // one at once.
        owner.isClosing = false;
        while (true) {
            // isClosing is only checked between items; while take() blocks, only the sentinel item
            // ends the loop.
            if (owner.isClosing) {
                break;
            }
            try {
                UpdateImageElementUrlProtocol updateImageElementUrlProtocolTake = owner.imageUrlQueue.take();
                if (updateImageElementUrlProtocolTake.getUrl().equalsIgnoreCase("END_DOWNLOAD_INDEX")) {
                    break;
                } else {
                    updateImageElementUrlProtocol = updateImageElementUrlProtocolTake;
                    Log.d("TAG", "run: >>>>>> 线程正在跑 ------ ");
                    owner.downloadImage(updateImageElementUrlProtocol);
                    owner.meetingCenterState.awaitWithTimeout(15000L);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        owner.isProcessingImages.set(false);
        Log.d("TAG", "run: startDownloadImageThread 结束 ");
    }
}
