/*
 * Completion handler for UploadFileTask.request that resets progress to 80, notifies the listener
 * only if the success consumer set uploading, and then clears the flag.
 */
package com.galdara.maxnerva.network.api;

import io.reactivex.functions.Action;

class UploadCompleteAction implements Action {
    final UploadFileTask task;

    UploadCompleteAction(UploadFileTask task) {
        this.task = task;
    }

    @Override
    public void run() throws Exception {
        task.progress = 80;
        // 只有上传成功时才通知监听者
        if (task.listener != null && task.uploading)
            task.listener.onUploadFinished(task.uploading);
        task.uploading = false;
    }
}
